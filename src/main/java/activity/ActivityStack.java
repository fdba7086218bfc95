/*
 * Keeps a process-wide stack of open activities so code can reach the top one, finish one, finish
 * every instance of a class, or finish them all. The stack lives in a static field shared by every
 * ActivityStack object and is created by the first push; getInstance only hands out a shared
 * object for calling the instance methods.
 */
package activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    /**
     * Null until the first push; finishAll, currentActivity, pop and finishActivitiesOf
     * dereference it directly, so a push has to come first.
     */
    private static Stack<Activity> activities;
    private static ActivityStack instance;

    public ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    public static void finishAll() {
        // The size is read once because finish() here does not remove entries; the list is emptied
        // only after the loop.
        int size = activities.size();

        for (int i = 0; i < size; ++i) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }

        activities.clear();
    }

    /**
     * Empties the stack without finishing anything.
     */
    public static void clear() {
        if (activities != null) {
            activities.clear();
        }
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }

        activities.push(activity);
    }

    public Activity currentActivity() {
        // An empty stack yields null rather than letting lastElement throw.
        return activities.elements().hasMoreElements() ? activities.lastElement() : null;
    }

    public void pop() {
        // Stack.pop has already taken the top entry off, so removeAndFinish mainly calls finish()
        // on it; on an empty stack pop throws EmptyStackException.
        Activity activity = activities.pop();
        this.removeAndFinish(activity);
    }

    public void removeAndFinish(Activity activity) {
        if (activity != null && activities != null) {
            activities.remove(activity);
            activity.finish();
        }

    }

    public void finishActivitiesOf(Class<?> cls) {
        for (int i = 0; i < activities.size(); ++i) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                this.removeAndFinish(activity);
                // Steps back one so the element that shifted into slot i after removal is checked
                // too; with [A, B, B] and cls B, i=1 removes the first B, i returns to 1 and the
                // second B is then finished.
                --i;
            }
        }

    }

    public Stack<Activity> getActivities() {
        return activities;
    }
}
