package com.syririx.lossassessment.util;

/**
 * Posted on the EventBus to tell the large-part approval lists which operate type to reload.
 */
public class BPListReusltEvent {

    private String operateType;

    public BPListReusltEvent(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateType() {
        return operateType;
    }
}
