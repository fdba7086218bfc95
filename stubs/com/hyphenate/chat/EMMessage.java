// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): one chat message with its attributes.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final String msgId = UUID.randomUUID().toString();
    private final Map<String, Object> attributes = new HashMap<>();
    private Direct direct = Direct.RECEIVE;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private EMMessageBody body;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private boolean listened;
    private int groupAckCount;

    public static EMMessage createReceiveMessage(String from, EMMessageBody body) {
        EMMessage message = new EMMessage();
        message.direct = Direct.RECEIVE;
        message.from = from;
        message.body = body;
        return message;
    }

    public static EMMessage createSendMessage(String to, EMMessageBody body) {
        EMMessage message = new EMMessage();
        message.direct = Direct.SEND;
        message.to = to;
        message.body = body;
        return message;
    }

    /** A text message to send to a user or group. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(username, new EMTextMessageBody(content));
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getMsgId() {
        return msgId;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The conversation the message belongs to: the other side's id. */
    public String conversationId() {
        // A received group or chat-room message gives its sender here, whereas the SDK files it
        // under the group or room id.
        return direct == Direct.RECEIVE ? from : to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    /**
     * Always 0 here, as nothing sets it; the SDK counts the group read acks.
     */
    public int groupAckCount() {
        return groupAckCount;
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, int value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public String getStringAttribute(String name) {
        // Gives null for a missing attribute, while the SDK's one-argument form throws
        // HyphenateException.
        return getStringAttribute(name, null);
    }

    public int getIntAttribute(String name, int defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
