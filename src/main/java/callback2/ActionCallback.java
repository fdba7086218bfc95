/*
 * Reports success, or the exception that failed, for an action with no result data.
 */
package callback2;

public interface ActionCallback {

    void onSuccess();

    void onFailure(Exception e);
}
