/*
 * Splits a pay-info request into a head of common fields and a body of parameters. Both are
 * created together with the object, so the getters never return null unless a setter is given
 * null. Unlike the other beans here, this class is not Serializable.
 */
package com.syririx.lossassessment.model.bean;

public class GetPayInfoRequestBean {

    /*请求公共字段*/
    GetPayInfoRequestHeadBean head = new GetPayInfoRequestHeadBean();

    /*请求参数*/
    GetPayInfoRequestBody body = new GetPayInfoRequestBody();

    public GetPayInfoRequestHeadBean getHead() {
        return head;
    }

    public void setHead(GetPayInfoRequestHeadBean head) {
        this.head = head;
    }

    public GetPayInfoRequestBody getBody() {
        return body;
    }

    public void setBody(GetPayInfoRequestBody body) {
        this.body = body;
    }
}
