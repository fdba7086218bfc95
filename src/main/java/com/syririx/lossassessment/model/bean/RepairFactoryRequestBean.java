/*
 * Pairs a RepairFactoryRequestHeadBean with a RepairFactoryRequestBodyBean. Both are created
 * eagerly, so getHead and getBody return non-null objects until a setter stores null.
 */
package com.syririx.lossassessment.model.bean;

public class RepairFactoryRequestBean {

    RepairFactoryRequestHeadBean head = new RepairFactoryRequestHeadBean();
    RepairFactoryRequestBodyBean body = new RepairFactoryRequestBodyBean();

    public RepairFactoryRequestHeadBean getHead() {
        return head;
    }

    public void setHead(RepairFactoryRequestHeadBean head) {
        this.head = head;
    }

    public RepairFactoryRequestBodyBean getBody() {
        return body;
    }

    public void setBody(RepairFactoryRequestBodyBean body) {
        this.body = body;
    }
}
