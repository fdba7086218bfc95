/*
 * Pairs a request head and a list body; both are created with the object, so the getters return
 * non-null values until a setter replaces them.
 */
package com.syririx.lossassessment.model.bean;

public class BPListRequestBean {
    public RequestHeadBean getHead() {
        return head;
    }

    public void setHead(RequestHeadBean head) {
        this.head = head;
    }

    public BPListRequestBodyBean getBody() {
        return body;
    }

    public void setBody(BPListRequestBodyBean body) {
        this.body = body;
    }

    RequestHeadBean head = new RequestHeadBean();
    BPListRequestBodyBean body = new BPListRequestBodyBean();
}
