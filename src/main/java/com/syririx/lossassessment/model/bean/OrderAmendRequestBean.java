/*
 * Groups a head bean and a body bean for one request. Both are created with the object, so
 * getHead() and getBody() return non-null until a setter replaces them.
 */
package com.syririx.lossassessment.model.bean;

public class OrderAmendRequestBean {
    OrderAmendRequestHeadBean head = new OrderAmendRequestHeadBean();
    OrderAmendRequestBodyBean body = new OrderAmendRequestBodyBean();

    public OrderAmendRequestHeadBean getHead() {
        return head;
    }

    public void setHead(OrderAmendRequestHeadBean head) {
        this.head = head;
    }

    public OrderAmendRequestBodyBean getBody() {
        return body;
    }

    public void setBody(OrderAmendRequestBodyBean body) {
        this.body = body;
    }
}
