/*
 * Pairs the code-request head bean with its own body type for checking a phone number and code
 * together.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

/**
 * 功能描述:准备保存时验证手机号和验证码
 */
public class VerificationPhoneRequestBean implements Serializable {
    VerificationCodeRequestHeadBean head = new VerificationCodeRequestHeadBean();
    /**
     * Filled at construction, so getBody is non-null unless setBody stores null.
     */
    VerificationPhoneRequestBodyBean body = new VerificationPhoneRequestBodyBean();

    public VerificationCodeRequestHeadBean getHead() {
        return head;
    }

    public void setHead(VerificationCodeRequestHeadBean head) {
        this.head = head;
    }

    public VerificationPhoneRequestBodyBean getBody() {
        return body;
    }

    public void setBody(VerificationPhoneRequestBodyBean body) {
        this.body = body;
    }

}
