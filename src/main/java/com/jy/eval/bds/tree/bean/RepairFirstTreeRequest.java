/*
 * Carries six string parameters for a top-level request, supCode, supSeriesCode, supModelCode,
 * vin, carType and defLossNo, each stored and returned unchanged with no validation.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * Its six fields are the same as RepairChildTreeRequest's except that it has no repairGroupCode or
 * parentCode, and unlike PartFirstTreeRequest it carries no isExact flag.
 */
public class RepairFirstTreeRequest extends BaseDTO {
    private String supCode;
    private String supSeriesCode;
    private String supModelCode;
    private String vin;
    private String carType;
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

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }
}
