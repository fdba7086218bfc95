/*
 * Carries an info id, a deal status and a batch number as public strings.
 */
package com.syririx.lossassessment.model.bean.paipai.request;

import java.io.Serializable;

public class UpdateAuctionRequest implements Serializable {
    public String infoId;
    public String dealStatus;
    public String batchNo;
}
