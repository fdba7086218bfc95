/*
 * Wraps one channel node code on top of the BaseInfoRequest fields. The constructor is the only
 * place the code is set.
 */
package com.syririx.lossassessment.model.bean.netbean.request;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class ObtainCreditRequest extends BaseInfoRequest implements Serializable {

    /**
     * These codes are strings, so leading zeros are kept. Pass one of them to the constructor.
     */
    public static final String CHANNEL_CODE_SIGN_IN = "010002";
    public static final String CHANNEL_CODE_CUSTOMER_SERVICE = "010008";
    public static final String CHANNEL_CODE_RECYCLE = "010006";
    public static final String CHANNEL_CODE_VIDEO = "010009";

    private String channelNodeCode;

    public ObtainCreditRequest(String channelNodeCode) {
        this.channelNodeCode = channelNodeCode;
    }

}
