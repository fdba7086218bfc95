/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package chat.ui;

public interface ActionCallback {

    public abstract void onAction();
}
