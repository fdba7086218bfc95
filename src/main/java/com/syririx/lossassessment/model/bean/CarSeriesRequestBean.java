/*
 * Request wrapper holding one head bean and one body bean, each built when the wrapper is built.
 */
package com.syririx.lossassessment.model.bean;

public class CarSeriesRequestBean {


    /**
     * Eager creation lets callers fill both parts directly; setHead(null) would make later
     * getHead() return null.
     */
    CarSeriesRequestHeadBean head = new CarSeriesRequestHeadBean();
    CarSeriesRequestBodyBean body = new CarSeriesRequestBodyBean();


    public CarSeriesRequestHeadBean getHead() {
        return head;
    }

    public void setHead(CarSeriesRequestHeadBean head) {
        this.head = head;
    }

    public CarSeriesRequestBodyBean getBody() {
        return body;
    }

    public void setBody(CarSeriesRequestBodyBean body) {
        this.body = body;
    }
}
