/*
 * Pairs a head bean with a body bean; both are created together with the wrapper, so getHead and
 * getBody return objects that callers can fill in place. They stay non-null unless setHead or
 * setBody stores null.
 */
package com.syririx.lossassessment.model.bean;

public class PlaceOrderAdministrationReaustBean {

    PlaceOrderAdministrationReaustHeadBean head = new PlaceOrderAdministrationReaustHeadBean();
    PlaceOrderAdministrationReaustBodyBean body = new PlaceOrderAdministrationReaustBodyBean();

    public PlaceOrderAdministrationReaustHeadBean getHead() {
        return head;
    }

    public void setHead(PlaceOrderAdministrationReaustHeadBean head) {
        this.head = head;
    }

    public PlaceOrderAdministrationReaustBodyBean getBody() {
        return body;
    }

    public void setBody(PlaceOrderAdministrationReaustBodyBean body) {
        this.body = body;
    }
}
