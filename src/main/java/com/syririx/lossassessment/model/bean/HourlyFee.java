/*
 * A plain Serializable record of an hourly fee: a name, an id, a reference price and a remark,
 * each a nullable String with a direct getter and setter.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class HourlyFee implements Serializable {

    private String hourlyFeeName;
    private String hourlyFeeId;
    /**
     * The price is kept as text, so any arithmetic needs the caller to parse it and to handle null
     * or non-numeric values.
     */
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
