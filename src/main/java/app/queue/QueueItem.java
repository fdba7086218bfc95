package app.queue;

/**
 * One step of the start-up queue (a dialog to show). proceed() runs it; when the step is done its
 * screen calls TaskQueue.next().
 */
public abstract class QueueItem {

    public abstract void proceed();
}
