/*
 * Declares callbacks for a chat's status text, typing start and stop, and close.
 */
package chat.core;

public interface ChatStateListener {
    void onStatus(String state);
    void onTypingStart();
    void onTypingStop();
    void onClose();
}
