package com.syririx.lossassessment.model.bean.request;

import java.io.Serializable;

/**
 * Public string fields holding an order number and a packet id; both stay null until set.
 */
public class OrderDetialRequest implements Serializable {
    public String orderNo;
    public String packetId;
}
