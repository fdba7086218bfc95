/*
 * A process-wide singleton that holds the listeners an app registers with the chat SDK and hands
 * the engine a single ChatEventListener, the bridge, to report through. The bridge reads the
 * listener fields at the moment of each event and forwards the event to every non-null one that
 * takes it, so a listener set or cleared later affects only the events that follow. The fields
 * start out null, and an event with no matching listener is dropped.
 */
package chat.core;

import chat.ui.ChatEventListener;
import chat.ui.ChatMsgListener;
import chat.ui.ChatView;
import chat.ui.EvaluateCallback;
import chat.ui.IntCallback;
import chat.ui.UnreadListener;
import chat.ui.UrlClickListener;

/**
 * The listeners the app registered with the chat SDK. The engine reports through
 * getEventBridge(), which hands each event to the listeners that want it.
 */
public class SdkHolder {

    /**
     * Created on the first call to get(); the synchronized get keeps two threads from making two
     * holders.
     */
    private static SdkHolder instance;

    /**
     * Only the bridge reads this field; removeEventListener clears it only when passed the same
     * object.
     */
    public ChatEventListener eventListener = null;
    public IntCallback errorCallback = null;
    /**
     * The floating chat button of an open chat window, if any.
     */
    public ChatView.ChatControl chatControl = null;
    public UrlClickListener urlClickListener = null;
    public UnreadListener unreadListener = null;
    public ChatMsgListener chatMsgListener = null;
    public EvaluateCallback evaluateCallback = null;

    /**
     * One bridge lives as long as the holder, so the engine can keep it while the app swaps
     * listeners underneath.
     */
    private final ChatEventListener bridge = new ChatEventListener() {
        @Override
        public void onMessageSent(int code, int total, String info1, String info2, String info3, String info4, String info5, String info6) {
            if (eventListener != null) {
                eventListener.onMessageSent(code, total, info1, info2, info3, info4, info5, info6);
            }
        }

        @Override
        public void onEvent(int code, String detail) {
            if (eventListener != null) {
                eventListener.onEvent(code, detail);
            }
            // Every onEvent code goes to the URL listener, not only link events, so that listener
            // must check the code itself.
            if (urlClickListener != null) {
                urlClickListener.onUrlClick(code, detail);
            }
        }

        @Override
        public void onSessionInfo(boolean unread, String account, String info, String message, long time, boolean streamFlag, int count, String lastMsg) {
            if (eventListener != null) {
                eventListener.onSessionInfo(unread, account, info, message, time, streamFlag, count, lastMsg);
            }
            // The session report fans out to up to three listeners: the general one gets every
            // argument, the unread one a subset (account, info, lastMsg, count), and the message
            // one the same values reordered.
            if (unreadListener != null) {
                unreadListener.onUnread(account, info, lastMsg, count);
            }
            if (chatMsgListener != null) {
                // The unread flag is inverted for the message listener, and its seventh argument
                // is always 0 whatever count was reported.
                chatMsgListener.onChatMessage(!unread, info, message, account, time, streamFlag, 0, lastMsg);
            }
        }

        @Override
        public void onStateChanged(int state) {
            if (eventListener != null) {
                eventListener.onStateChanged(state);
            }
        }

        @Override
        public void onRecord(String num, String name, String type, int size) {
            if (eventListener != null) {
                eventListener.onRecord(num, name, type, size);
            }
        }

        @Override
        public void onInfo(String title, String extra) {
            if (eventListener != null) {
                eventListener.onInfo(title, extra);
            }
        }
    };

    private SdkHolder() {
    }

    public static synchronized SdkHolder get() {
        if (instance == null) {
            instance = new SdkHolder();
        }
        return instance;
    }

    public ChatEventListener getEventBridge() {
        return bridge;
    }

    public void setEventListener(ChatEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Removes the listener only if it is the one registered.
     */
    public void removeEventListener(ChatEventListener listener) {
        // Compared by reference, so an equal but distinct listener object leaves the current one
        // in place.
        if (this.eventListener == listener) {
            this.eventListener = null;
        }
    }

    public void setErrorCallback(IntCallback callback) {
        this.errorCallback = callback;
    }

    public void setOnMessageUrlClickListener(UrlClickListener listener) {
        this.urlClickListener = listener;
    }

    public void setOnUnreadmsgListener(UnreadListener listener) {
        this.unreadListener = listener;
    }

    public void setOnChatmsgListener(ChatMsgListener listener) {
        this.chatMsgListener = listener;
    }

    public void setEvaluateCallback(EvaluateCallback callback) {
        this.evaluateCallback = callback;
    }
}
