/*
 * Request wrapper combining a head bean and a body bean, both instantiated along with the wrapper.
 */
package com.syririx.lossassessment.model.bean;

public class CarThreeRequestBean {

    /**
     * Because both start non-null, callers can populate them via getters; a setter passed null
     * would make the matching getter return null.
     */
    CarThreeRequestHeadBean head = new CarThreeRequestHeadBean();
    CarThreeRequestBodyBean body = new CarThreeRequestBodyBean();


    public CarThreeRequestHeadBean getHead() {
        return head;
    }

    public void setHead(CarThreeRequestHeadBean head) {
        this.head = head;
    }

    public CarThreeRequestBodyBean getBody() {
        return body;
    }

    public void setBody(CarThreeRequestBodyBean body) {
        this.body = body;
    }
}
