/*
 * Single no-argument callback, passed to ChatControl.setInitCallback.
 */
package chat.ui;

public interface CompleteCallback {

    public abstract void onComplete();
}
