/*
 * Receiver for loading, error, not-logged-in and plain message display.
 */
package gardadex;

public interface ActionCallback {

    void showLoading();

    void showError(String msg);

    void showNotLogin(String msg);

    void showMessage(String msg);
}
