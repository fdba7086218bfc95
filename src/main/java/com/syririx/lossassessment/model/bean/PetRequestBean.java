/*
 * Request bean that adds a part name, a query type, a vehicle-type code and a total count, all
 * Strings, to the fields it inherits from BaseInfoRequest. Each accessor reads or replaces one
 * field, and nothing is validated.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class PetRequestBean extends BaseInfoRequest implements Serializable{

    private String partName;
    private String queryType;
    private String vehicleType;  //车型代码
    /**
     * Kept as a String rather than a number, so any count passes through as text without a range
     * check.
     */
    private String totalCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
