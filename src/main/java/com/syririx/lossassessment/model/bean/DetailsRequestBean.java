/*
 * Pairs a head and a body, both created with the object, so the getters never return null unless a
 * setter stores null.
 */
package com.syririx.lossassessment.model.bean;

public class DetailsRequestBean {

    DetailsRequestHeadBean head = new DetailsRequestHeadBean();
    DetailsRequestBody body = new DetailsRequestBody();

    public DetailsRequestHeadBean getHead() {
        return head;
    }

    public void setHead(DetailsRequestHeadBean head) {
        this.head = head;
    }

    public DetailsRequestBody getBody() {
        return body;
    }

    public void setBody(DetailsRequestBody body) {
        this.body = body;
    }

}
