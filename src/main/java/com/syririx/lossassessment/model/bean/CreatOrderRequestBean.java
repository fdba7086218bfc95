/*
 * Order request wrapper built from a head object and a body object, both created with the wrapper.
 */
package com.syririx.lossassessment.model.bean;

/**
 * 精友创建订单报文
 */
public class CreatOrderRequestBean {

    /**
     * Initialised eagerly, so getHead() and getBody() return usable objects until a setter
     * replaces them.
     */
    CreatOrderRequestHead head = new CreatOrderRequestHead();
    CreatOrderRequestBody body = new CreatOrderRequestBody();

    public CreatOrderRequestHead getHead() {
        return head;
    }

    public void setHead(CreatOrderRequestHead head) {
        this.head = head;
    }

    public CreatOrderRequestBody getBody() {
        return body;
    }

    public void setBody(CreatOrderRequestBody body) {
        this.body = body;
    }


}
