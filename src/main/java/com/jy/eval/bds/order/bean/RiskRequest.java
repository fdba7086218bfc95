/*
 * Carries the two inputs of a risk-assessment query, the loss-assessment order number and a
 * business type, as a BaseDTO; RiskModel.queryRiskAssessment hands it to the API as it is.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RiskRequest extends BaseDTO {

    // 定损单号
    private String defLossNo;

    // 业务类型
    private String businessType;

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
