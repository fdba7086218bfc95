/*
 * Abstract base for animations that keeps an optional listener list and leaves start delay,
 * duration, interpolation, total duration and running state to subclasses. The lifecycle hooks and
 * setTarget have empty bodies for subclasses to override. clone delegates to copy, which clones
 * the object field by field but gives the copy its own list holding the same listener objects, so
 * adding or removing listeners on one animator leaves the other alone.
 */
package animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public abstract class Animator implements Cloneable {

    /**
     * Stays null until the first addListener and goes back to null when emptied, so any reader
     * must handle null.
     */
    ArrayList<AnimatorListener> mListeners = null;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public abstract Animator setStartDelay(long startDelay);

    public abstract long getStartDelay();

    public abstract void setDuration(long duration);

    public abstract boolean isRunning();

    /**
     * By default an animator counts as started only while it is running; subclasses may override
     * this.
     */
    public boolean isStarted() {
        return isRunning();
    }

    public void onStart() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onEnd() {

    }

    public void onCancel() {

    }

    public void setTarget(Object target) {

    }

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract long getTotalDuration();

    public void addListener(AnimatorListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    /**
     * Removing the last listener resets the field to null rather than keeping an empty list.
     */
    public void removeListener(AnimatorListener listener) {
        if (mListeners == null) {
            return;
        }
        mListeners.remove(listener);
        if (mListeners.size() == 0) {
            mListeners = null;
        }
    }

    /**
     * Returns the field itself, not a copy, or null when there are no listeners; changes made
     * through it affect this animator.
     */
    public ArrayList<AnimatorListener> getListeners() {
        return mListeners;
    }

    public void removeAllListeners() {
        if (mListeners != null) {
            mListeners.clear();
            mListeners = null;
        }
    }

    public Animator copy() {
        try {
            // super.clone shares the listener list reference, so the copy gets a fresh list below.
            Animator copy = (Animator) super.clone();
            if (mListeners != null) {
                ArrayList<AnimatorListener> listenerList = mListeners;
                copy.mListeners = new ArrayList<>();
                int listenerSize = listenerList.size();
                for (int i = 0; i < listenerSize; i++) {
                    copy.mListeners.add(listenerList.get(i));
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // Animator implements Cloneable, so Object.clone does not throw here; the catch only
            // satisfies the checked exception.
            throw new AssertionError();
        }
    }

    public static interface AnimatorListener {

        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);

        void onAnimationRepeat(Animator animation);
    }
}
