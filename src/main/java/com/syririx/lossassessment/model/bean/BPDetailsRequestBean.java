/*
 * Wraps a request as a head and a body, both created with the object, so the getters return
 * non-null values until a setter passes null.
 */
package com.syririx.lossassessment.model.bean;

public class BPDetailsRequestBean {

    public DetailsRequestHeadBean getHead() {
        return head;
    }

    public void setHead(DetailsRequestHeadBean head) {
        this.head = head;
    }

    public BPDetailsRequestBody getBody() {
        return body;
    }

    public void setBody(BPDetailsRequestBody body) {
        this.body = body;
    }

    DetailsRequestHeadBean head = new DetailsRequestHeadBean();
    BPDetailsRequestBody body = new BPDetailsRequestBody();
}
