/*
 * Response model for one chat-list entry, carrying its transaction identifiers, car and customer
 * names, a last-message summary, receiver and activity details, a view-state flag and an unread
 * count, plus a nested list of IMListForNormalResponse items. Every value is only stored and
 * returned as given.
 */
package com.syririx.lossassessment.model.bean.im.response;

import java.io.Serializable;
import java.util.List;

public class IMChatListResponse implements Serializable {
    private String transactionNo;
    private int transactionType;
    private String carNo;
    private String customerName;
    /**
     * Nested summary bean that exposes only a type string; it stays null until setLastMessage is
     * called.
     */
    private IMChatListResponse.LastMessageBean lastMessage;
    private String receiverName;
    private String lastActiveTime;
    /**
     * Plain flag that defaults to false; its getter uses the isExpand form because the field is a
     * primitive boolean.
     */
    private boolean expand;
    /**
     * Primitive int, so an entry that was never given a count reports 0 rather than null.
     */
    private int unreadNum;
    /**
     * The list reference is stored and returned as is, so a caller that changes the list from
     * getList changes this entry's contents too; the list is null until setList is called.
     */
    private List<IMListForNormalResponse> list;

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public IMChatListResponse.LastMessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(IMChatListResponse.LastMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(String lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public List<IMListForNormalResponse> getList() {
        return list;
    }

    public void setList(List<IMListForNormalResponse> list) {
        this.list = list;
    }

    /**
     * Static nested so it can be created without an outer instance, and Serializable so an outer
     * entry holding one can be serialized by Java serialization.
     */
    public static class LastMessageBean implements Serializable {
        private String typeStr;

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    }

}
