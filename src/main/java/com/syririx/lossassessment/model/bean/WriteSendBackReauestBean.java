/*
 * Groups a head bean and a body bean into one request object; unlike the sibling request beans, it
 * does not implement Serializable.
 */
package com.syririx.lossassessment.model.bean;

/**
 * 填写，重新发送加价，或者重新发送采购请求
 */
public class WriteSendBackReauestBean {


   /**
    * Both parts are created eagerly, so callers can fill head and body through the getters without
    * setting them first.
    */
   WriteSendBackReauestHeadBean head = new WriteSendBackReauestHeadBean();
   WriteSendBackReauestBodyBean body = new WriteSendBackReauestBodyBean();

    public WriteSendBackReauestHeadBean getHead() {
        return head;
    }

    public void setHead(WriteSendBackReauestHeadBean head) {
        this.head = head;
    }

    public WriteSendBackReauestBodyBean getBody() {
        return body;
    }

    public void setBody(WriteSendBackReauestBodyBean body) {
        this.body = body;
    }
}
