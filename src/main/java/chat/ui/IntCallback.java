/*
 * Single int callback, registered through ChatQueryApi.setOnErrorListener.
 */
package chat.ui;

public interface IntCallback {

    public abstract void onValue(int value);
}
