// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served): group-ack ("ding") messages and who has read them.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseDingMessageHelper {

    public interface IAckUserUpdateListener {
        void onUpdate(List<String> list);
    }

    private static final String KEY_DING = "EMDingMessage";
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    private final Map<String, IAckUserUpdateListener> listeners = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    public boolean isDingMessage(EMMessage message) {
        return message.ext().get(KEY_DING) != null;
    }

    public void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
        if (listener == null) {
            listeners.remove(message.getMsgId());
        } else {
            listeners.put(message.getMsgId(), listener);
        }
    }

    /** Tells the message's listener which users have now read it. */
    public void handleAckUsers(EMMessage message, List<String> users) {
        IAckUserUpdateListener listener = listeners.get(message.getMsgId());
        if (listener != null) {
            listener.onUpdate(users);
        }
    }
}
