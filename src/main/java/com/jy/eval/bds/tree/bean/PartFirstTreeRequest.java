/*
 * Carries the supCode and supModelCode pair, vin, carType, defLossNo and an isExact flag for a
 * top-level tree request, all as strings with plain accessors.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartFirstTreeRequest extends BaseDTO {
    /**
     * These five fields have package-private access rather than private, so other classes in this
     * package can read and write them directly without the setters; isExact alone is private.
     */
    String supCode;
    String supModelCode;

    String vin;
    String carType;
    String defLossNo;
    private String isExact;

    public String getIsExact() {
        return isExact;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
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
