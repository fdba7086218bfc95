/*
 * Pairs a head bean and a body bean into one request object, each created when the wrapper is
 * constructed.
 */
package com.syririx.lossassessment.model.bean;

public class ConfirmAuditRequestBean {

    /**
     * Eager creation means both getters return non-null objects unless a setter replaces them.
     */
    ConfirmAuditRequestHeadBean head = new ConfirmAuditRequestHeadBean();
    ConfirmAuditRequestBodyBean body = new ConfirmAuditRequestBodyBean();

    public ConfirmAuditRequestHeadBean getHead() {
        return head;
    }

    public void setHead(ConfirmAuditRequestHeadBean head) {
        this.head = head;
    }

    public ConfirmAuditRequestBodyBean getBody() {
        return body;
    }

    public void setBody(ConfirmAuditRequestBodyBean body) {
        this.body = body;
    }
}
