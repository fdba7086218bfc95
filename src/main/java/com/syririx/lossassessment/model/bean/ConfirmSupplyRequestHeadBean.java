/*
 * Holds six request-header strings: request type, request source, timestamp, transaction number,
 * user code and password. Each is read and written as a plain value.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ConfirmSupplyRequestHeadBean implements Serializable {
    private String requestType;
    private String requestSource;
    /**
     * No format is enforced; the string is kept as set, and null is allowed.
     */
    private String timeStamp;
    /**
     * No check for format or repeats is made here; the value passes through unchanged.
     */
    private String transactionNo;
    private String userCode;
    private String passWord;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
