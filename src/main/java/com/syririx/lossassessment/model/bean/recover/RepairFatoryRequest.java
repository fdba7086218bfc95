/*
 * Holds repair shop search parameters. Only repairName and pageNo have setters, and the other
 * fields are public and set directly.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class RepairFatoryRequest extends BaseInfoRequest implements Serializable {
    public String repairName;

    public int pageNo;

            /**
             * Defaults to 0 when never assigned.
             */
            public int pageCount;

    public String findType;//查询类型


    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
