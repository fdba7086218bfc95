/*
 * A Serializable request that pairs a head bean and a body bean. Both are built at construction,
 * so they are never null unless a setter passes null.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class OERequestBean implements Serializable {
    OERequestHeadBean head = new OERequestHeadBean();
    OERequestBodyBean body = new OERequestBodyBean();

    public OERequestHeadBean getHead() {
        return head;
    }

    public void setHead(OERequestHeadBean head) {
        this.head = head;
    }

    public OERequestBodyBean getBody() {
        return body;
    }

    public void setBody(OERequestBodyBean body) {
        this.body = body;
    }
}
