/*
 * Carries six string parameters for a request, each stored and returned unchanged by its getter
 * and setter pair with no validation, so any field never set reads back as null.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class CustomOutRepairRequest extends BaseDTO {
    private String supCode;
    private String supModelCode;
    private String lowcarbonName;
    private String vin;
    private String carType;
    private String defLossNo;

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

    /**
     * The property is spelled lowcarbonName with a lowercase c, and the accessors follow that
     * spelling, so JavaBeans name-based mapping sees it under that exact key.
     */
    public String getLowcarbonName() {
        return lowcarbonName;
    }

    public void setLowcarbonName(String lowcarbonName) {
        this.lowcarbonName = lowcarbonName;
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
