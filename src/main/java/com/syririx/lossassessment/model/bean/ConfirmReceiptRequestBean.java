/*
 * Pairs a head bean and a body bean into one request object, both constructed together with the
 * wrapper itself.
 */
package com.syririx.lossassessment.model.bean;

public class ConfirmReceiptRequestBean {

    /**
     * Because they start non-null, callers can fill them through the getters; setBody(null) makes
     * later getBody() return null.
     */
    ConfirmReceiptRequestHeadBean head = new ConfirmReceiptRequestHeadBean();
    ConfirmReceiptRequestBodyBean body = new ConfirmReceiptRequestBodyBean();

    public ConfirmReceiptRequestHeadBean getHead() {
        return head;
    }

    public void setHead(ConfirmReceiptRequestHeadBean head) {
        this.head = head;
    }

    public ConfirmReceiptRequestBodyBean getBody() {
        return body;
    }

    public void setBody(ConfirmReceiptRequestBodyBean body) {
        this.body = body;
    }
}
