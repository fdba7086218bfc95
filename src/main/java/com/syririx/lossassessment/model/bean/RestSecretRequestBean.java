/*
 * Serializable wrapper pairing a VerificationCodeRequestHeadBean head with a
 * RestPasswordRequestBodyBean body. Both are created eagerly, so the getters return non-null
 * objects until a setter stores null. Default serialization of the wrapper also needs both bean
 * types to be serializable.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class RestSecretRequestBean implements Serializable{
    VerificationCodeRequestHeadBean head = new VerificationCodeRequestHeadBean();
    RestPasswordRequestBodyBean body = new RestPasswordRequestBodyBean();

    public VerificationCodeRequestHeadBean getHead() {
        return head;
    }

    public void setHead(VerificationCodeRequestHeadBean head) {
        this.head = head;
    }

    public RestPasswordRequestBodyBean getBody() {
        return body;
    }

    public void setBody(RestPasswordRequestBodyBean body) {
        this.body = body;
    }
}
