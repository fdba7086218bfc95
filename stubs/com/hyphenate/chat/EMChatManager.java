// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): the conversations kept on this device and the message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new Hashtable<>();
    private final List<EMMessageListener> listeners = Collections.synchronizedList(new ArrayList<EMMessageListener>());

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void loadAllConversations() {
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    /** Sends a message: with no network it is kept in the conversation with its receiver and marked sent. */
    public void sendMessage(EMMessage message) {
        String id = message.getTo();
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        conversation.insertMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    /** Files a received message under its sender and tells the listeners. */
    public void receiveMessage(EMMessage message) {
        String id = message.getFrom();
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        conversation.insertMessage(message);
        for (EMMessageListener listener : new ArrayList<>(listeners)) {
            listener.onMessageReceived(Collections.singletonList(message));
        }
    }
}
