/*
 * Evaluation callback, registered through ChatMessageListener.setMessageListener.
 */
package chat.ui;

public interface EvaluateCallback {

    public abstract void onEvaluated(int level, int kind, String account, String itemId, String options, String selectedValue, String tags, String comment);
}
