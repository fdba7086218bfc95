/*
 * Wraps one head bean and one body bean as a single request, both created as soon as the wrapper
 * is.
 */
package com.syririx.lossassessment.model.bean;

public class ConfirmSupplyRequestBean {

    /**
     * Both exist from construction, so getters need no null check unless a setter has stored null.
     */
    ConfirmSupplyRequestHeadBean head = new ConfirmSupplyRequestHeadBean();
    ConfirmSupplyRequestBodyBean body = new ConfirmSupplyRequestBodyBean();

    public ConfirmSupplyRequestHeadBean getHead() {
        return head;
    }

    public void setHead(ConfirmSupplyRequestHeadBean head) {
        this.head = head;
    }

    public ConfirmSupplyRequestBodyBean getBody() {
        return body;
    }

    public void setBody(ConfirmSupplyRequestBodyBean body) {
        this.body = body;
    }
}
