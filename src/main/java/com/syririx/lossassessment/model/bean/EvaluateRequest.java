/*
 * Evaluation request that adds a repair number, the three scores zlScore, sxScore and fwScore, a
 * remark and infoId, all as public String fields, to what BaseInfoRequest holds.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class EvaluateRequest extends BaseInfoRequest implements Serializable {

    /*修理单号*/
    public String repairNo;
    public String zlScore;
    public String sxScore;
    /*服务分数*/
    public String fwScore;
    /*评价内容*/
    public String remark;
    public String infoId; // 单号id
}
