/*
 * Wraps a payment request as a head bean plus a body bean, both created at construction, so
 * getHead and getBody return non-null objects unless a setter passes null.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

/**
 *          订单申请支付请求
 */

public class OrderPayRequestBean implements Serializable {

    OrderPayRequestHeadBean head = new OrderPayRequestHeadBean();
    OrderPayRequestBodyBean body = new OrderPayRequestBodyBean();

    public OrderPayRequestHeadBean getHead() {
        return head;
    }

    public void setHead(OrderPayRequestHeadBean head) {
        this.head = head;
    }

    public OrderPayRequestBodyBean getBody() {
        return body;
    }

    public void setBody(OrderPayRequestBodyBean body) {
        this.body = body;
    }
}
