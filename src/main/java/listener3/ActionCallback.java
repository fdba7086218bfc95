/*
 * Callback interface for reporting an action's progress, success flag, completion and
 * cancellation.
 */
package listener3;

public interface ActionCallback {

    void onProgress(int progress);

    void onResult(boolean success);

    void onComplete();

    void onCancel();
}
