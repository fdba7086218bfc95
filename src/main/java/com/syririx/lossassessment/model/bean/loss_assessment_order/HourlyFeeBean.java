/*
 * Describes one hourly fee entry with an id, a name, a reference price and a remark. The price is
 * kept as a String, so any arithmetic needs parsing by the caller, and all four fields stay null
 * until set.
 */
package com.syririx.lossassessment.model.bean.loss_assessment_order;

public class HourlyFeeBean {

    private String hourlyFeeId;
    private String hourlyFeeName;
    private String referencePrice;
    private String remark;

    public String getHourlyFeeName() {
        return hourlyFeeName;
    }

    public void setHourlyFeeName(String hourlyFeeName) {
        this.hourlyFeeName = hourlyFeeName;
    }

    public String getHourlyFeeId() {
        return hourlyFeeId;
    }

    public void setHourlyFeeId(String hourlyFeeId) {
        this.hourlyFeeId = hourlyFeeId;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
