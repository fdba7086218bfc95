/*
 * Serializable request with a head and a body, both created as new instances, so the getters
 * return non-null values until a setter passes null; serializing it also serializes both parts.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class BindPhoneRequestBean implements Serializable{
    VerificationCodeRequestHeadBean head=new VerificationCodeRequestHeadBean();
    BindPhoneRequestBodyBean body=new BindPhoneRequestBodyBean();

    public VerificationCodeRequestHeadBean getHead() {
        return head;
    }

    public void setHead(VerificationCodeRequestHeadBean head) {
        this.head = head;
    }

    public BindPhoneRequestBodyBean getBody() {
        return body;
    }

    public void setBody(BindPhoneRequestBodyBean body) {
        this.body = body;
    }
}
