/*
 * Pairs a request head with a download-image body, creating both up front so getHead and getBody
 * are non-null until a setter replaces them.
 */
package com.syririx.lossassessment.model.bean;

public class DownImgRequestBean {
    DetailsRequestHeadBean head;

    public DetailsRequestHeadBean getHead() {
        return head;
    }

    public void setHead(DetailsRequestHeadBean head) {
        this.head = head;
    }

    public DownImgRequestBody getBody() {
        return body;
    }

    public void setBody(DownImgRequestBody body) {
        this.body = body;
    }

    DownImgRequestBody body;
    /**
     * Filling both parts here lets callers set values on the head and body directly without first
     * creating them.
     */
    public DownImgRequestBean() {
        head=new DetailsRequestHeadBean();
        body=new DownImgRequestBody();
    }

}
