/*
 * Unread-count callback, set through ChatMessageListener.setOnUnreadmsgListener.
 */
package chat.ui;

public interface UnreadListener {

    public abstract void onUnread(String total, String customer, String builtAt, int unreadCount);
}
