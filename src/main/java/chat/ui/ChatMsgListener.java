/*
 * Per-message callback, registered through ChatMessageListener.setOnChatmsgListener.
 */
package chat.ui;

public interface ChatMsgListener {

    public abstract void onChatMessage(boolean isRead, String name, String text, String messageId, long time, boolean imageFlag, int type, String extra);
}
