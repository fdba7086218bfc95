/*
 * Declares callbacks that a ChatApi client registers with setEventListener and removes with
 * removeEventListener; every method returns nothing.
 */
package chat.ui;

public interface ChatEventListener {

    public abstract void onMessageSent(int code, int total, String info1, String info2, String info3, String info4, String info5, String info6);

    public abstract void onEvent(int code, String detail);

    public abstract void onSessionInfo(boolean unread, String account, String info, String message, long time, boolean streamFlag, int count, String lastMsg);

    public abstract void onStateChanged(int state);

    public abstract void onRecord(String num, String name, String type, int size);

    public abstract void onInfo(String title, String extra);
}
