/*
 * String-action callback, set through PlusFunctionManager.setOnPlusFunctionClickListener.
 */
package chat.ui;

public interface PlusClickListener {

    public abstract void onPlusClick(String action);
}
