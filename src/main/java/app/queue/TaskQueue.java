package app.queue;

import java.util.LinkedList;

/**
 * Runs the start-up dialogs one after the other: items wait until resume() (after the update
 * check), then each runs when the one before it called next().
 */
public class TaskQueue {

    private static TaskQueue instance;

    private final LinkedList<QueueItem> items = new LinkedList<>();
    private QueueItem current;

    private TaskQueue() {
    }

    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    public synchronized void add(QueueItem item) {
        items.add(item);
    }

    /**
     * Runs the first waiting item, unless one is running.
     */
    public synchronized void resume() {
        if (current == null) {
            runNext();
        }
    }

    /**
     * The running item is done: runs the next one, if any.
     */
    public synchronized void next() {
        current = null;
        runNext();
    }

    private void runNext() {
        current = items.poll();
        if (current != null) {
            current.proceed();
        }
    }
}
