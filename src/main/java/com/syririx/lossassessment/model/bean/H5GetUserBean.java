/*
 * Pairs a channel code with a user code as two strings for a request. Each is null until its
 * setter runs, and neither is validated or defaulted.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class H5GetUserBean implements Serializable {
    private String channelCode;
    private String userCode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
