/*
 * Pairs a head bean and a body bean for one request. Both are created with the wrapper, so getters
 * return usable objects unless replaced.
 */
package com.syririx.lossassessment.model.bean;

public class SendBackReauestBean {
    SendBackReauestHeadBean head = new SendBackReauestHeadBean();
    SendBackReauestBodyBean body = new SendBackReauestBodyBean();

    public SendBackReauestHeadBean getHead() {
        return head;
    }

    public void setHead(SendBackReauestHeadBean head) {
        this.head = head;
    }

    public SendBackReauestBodyBean getBody() {
        return body;
    }

    public void setBody(SendBackReauestBodyBean body) {
        this.body = body;
    }
}
