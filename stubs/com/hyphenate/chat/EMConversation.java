// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): the messages exchanged with one user or group.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadMsgCount;

    public EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    /**
     * Only the count is reset in this stub, while Hyphenate also marks each message as read.
     */
    public void markAllMessagesAsRead() {
        unreadMsgCount = 0;
    }

    void insertMessage(EMMessage message) {
        messages.add(message);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            unreadMsgCount++;
        }
    }
}
