/*
 * Reports an outcome as data, as a coded message, or as a coded failure.
 */
package app.callback;

public interface ResultCallback {

    void onData(Object data);

    void onMessage(String code, String message);

    void onFailure(String code, String message);
}
