/*
 * Request wrapper pairing a head bean and a body bean, both created together with the wrapper.
 */
package com.syririx.lossassessment.model.bean;

public class CarBrandRequestBean {

    /**
     * Created eagerly, so getHead() and getBody() are non-null unless a setter replaces them.
     */
    CarBrandRequestHeadBean head = new CarBrandRequestHeadBean();
    CarBrandRequestBodyBean body = new CarBrandRequestBodyBean();


    public CarBrandRequestHeadBean getHead() {
        return head;
    }

    public void setHead(CarBrandRequestHeadBean head) {
        this.head = head;
    }

    public CarBrandRequestBodyBean getBody() {
        return body;
    }

    public void setBody(CarBrandRequestBodyBean body) {
        this.body = body;
    }
}
