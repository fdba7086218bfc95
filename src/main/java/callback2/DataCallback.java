/*
 * Reports a string result on success, or the exception that failed the request.
 */
package callback2;

public interface DataCallback {
    void onSuccess(String data);

    void onFailure(Exception e);
}
