/*
 * Pairs a head bean and a body bean for a code request. Both are created at construction, so
 * getters return non-null objects unless replaced.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

/**
 * 功能描述: 发验证码请求bean
 */
public class VerificationCodeRequestBean implements Serializable {
    /**
     * Same head type as VerificationPhoneRequestBean uses, so a filled head can be set on either
     * wrapper.
     */
    VerificationCodeRequestHeadBean head = new VerificationCodeRequestHeadBean();
    VerificationCodeRequestBodyBean body = new VerificationCodeRequestBodyBean();

    public VerificationCodeRequestHeadBean getHead() {
        return head;
    }

    public void setHead(VerificationCodeRequestHeadBean head) {
        this.head = head;
    }

    public VerificationCodeRequestBodyBean getBody() {
        return body;
    }

    public void setBody(VerificationCodeRequestBodyBean body) {
        this.body = body;
    }
}
