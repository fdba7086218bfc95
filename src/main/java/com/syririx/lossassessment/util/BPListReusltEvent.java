package com.syririx.lossassessment.util;

/**
 * Posted after a large-approval operation; the lists reload when its status contains "0".
 */
public class BPListReusltEvent {

    private String status;

    public BPListReusltEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
