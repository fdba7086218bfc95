/*
 * Request that adds an order number and a packet ID to what BaseInfoRequest holds. Both are plain
 * Strings that stay null until their setters are called.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class GetEvaluateRequest extends BaseInfoRequest implements Serializable {
    private String orderNo;
    private String packetId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }
}
