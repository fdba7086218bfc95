/*
 * Carries the parameters for loading child nodes under a repairGroupCode and parentCode, together
 * with supCode, supSeriesCode and supModelCode, vin, carType and defLossNo, eight strings in all
 * kept unchanged by their accessors.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairChildTreeRequest extends BaseDTO {
    private String supCode;
    /**
     * supSeriesCode appears here and in RepairFirstTreeRequest, while the part request classes in
     * this package have no series code.
     */
    private String supSeriesCode;
    private String supModelCode;
    private String vin;
    private String carType;
    private String repairGroupCode;
    /**
     * parentCode is not checked against repairGroupCode, so any pairing a caller sets is passed on
     * as is.
     */
    private String parentCode;
    private String defLossNo;

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }
}
