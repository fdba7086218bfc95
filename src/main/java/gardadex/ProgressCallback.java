/*
 * Receiver that ends a loading state or shows a toast.
 */
package gardadex;

public interface ProgressCallback {

    void hideLoading();

    void showToast(String msg);

}
