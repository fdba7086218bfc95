/*
 * Code-and-source callback, set through ChatMessageListener.setOnMsgUrlClickListener.
 */
package chat.ui;

public interface UrlClickListener {

    public abstract void onUrlClick(int code, String from);
}
