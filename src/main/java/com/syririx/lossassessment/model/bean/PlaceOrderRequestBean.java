/*
 * Pairs a head and a body for a place-order request; both are created eagerly, so the getters
 * return non-null objects unless a setter stores null.
 */
package com.syririx.lossassessment.model.bean;

public class PlaceOrderRequestBean {

    PlaceOrderRequestHead head = new PlaceOrderRequestHead();
    PlaceOrderRequestBody body = new PlaceOrderRequestBody();

    public PlaceOrderRequestHead getHead() {
        return head;
    }

    public void setHead(PlaceOrderRequestHead head) {
        this.head = head;
    }

    public PlaceOrderRequestBody getBody() {
        return body;
    }

    public void setBody(PlaceOrderRequestBody body) {
        this.body = body;
    }
}
