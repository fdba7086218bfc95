/*
 * Wraps a head bean and a body bean into one request object. Both are created at construction, so
 * the getters return non-null parts unless a setter replaces them with null.
 */
package com.syririx.lossassessment.model.bean;

public class InvoAdressrManagerReauestBean {
    InvoAdressrManagerReauestHeadBean head = new InvoAdressrManagerReauestHeadBean();
    InvoAdressrManagerReauestBodyBean body = new InvoAdressrManagerReauestBodyBean();

    public InvoAdressrManagerReauestHeadBean getHead() {
        return head;
    }

    public void setHead(InvoAdressrManagerReauestHeadBean head) {
        this.head = head;
    }

    public InvoAdressrManagerReauestBodyBean getBody() {
        return body;
    }

    public void setBody(InvoAdressrManagerReauestBodyBean body) {
        this.body = body;
    }
}
