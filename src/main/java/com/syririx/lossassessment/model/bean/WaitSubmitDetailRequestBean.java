/*
 * Pairs a RequestHeadBean with a WaitSubmitDetailRequestBodyBean as one Serializable request
 * object.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class WaitSubmitDetailRequestBean implements Serializable {


    /**
     * Both parts are created along with the object, so getHead and getBody return a usable object
     * unless a setter has replaced it with null.
     */
    RequestHeadBean head  = new RequestHeadBean();
    WaitSubmitDetailRequestBodyBean body  = new WaitSubmitDetailRequestBodyBean();

    public RequestHeadBean getHead() {
        return head;
    }

    public void setHead(RequestHeadBean head) {
        this.head = head;
    }

    public WaitSubmitDetailRequestBodyBean getBody() {
        return body;
    }

    public void setBody(WaitSubmitDetailRequestBodyBean body) {
        this.body = body;
    }
}
