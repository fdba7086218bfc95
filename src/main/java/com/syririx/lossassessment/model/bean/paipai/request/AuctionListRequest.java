/*
 * Adds auction filters (info id, bbaNo, status, batch number and a conditions string) to the
 * paging fields inherited from PageRequest.
 */
package com.syririx.lossassessment.model.bean.paipai.request;

import com.syririx.lossassessment.model.bean.request.PageRequest;

import java.io.Serializable;

public class AuctionListRequest extends PageRequest implements Serializable {
    public String infoId;
    public String bbaNo;
    public String auctionStatus;
    public String batchNo;
    public String selectContions;
}
