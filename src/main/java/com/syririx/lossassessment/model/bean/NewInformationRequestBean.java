/*
 * Pairs a head bean and a body bean in one request. Both are created up front, so
 * getBody().getBaseInfo() can be filled in straight away.
 */
package com.syririx.lossassessment.model.bean;

public class NewInformationRequestBean {
    NewInformationRequestHeadBean head = new NewInformationRequestHeadBean();
    NewInformationRequestBodyBean body = new NewInformationRequestBodyBean();

    public NewInformationRequestHeadBean getHead() {
        return head;
    }

    public void setHead(NewInformationRequestHeadBean head) {
        this.head = head;
    }

    public NewInformationRequestBodyBean getBody() {
        return body;
    }

    public void setBody(NewInformationRequestBodyBean body) {
        this.body = body;
    }
}
