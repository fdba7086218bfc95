/*
 * Carries the parameters for fetching child nodes under a given group and parent: the supCode and
 * supModelCode pair, partGroupCode and parentCode, vin, carType, defLossNo and an isExact flag,
 * all as strings stored without checks.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartChildTreeRequest extends BaseDTO {
    private String supCode;
    private String supModelCode;
    private String partGroupCode;//零件一级分组
    /**
     * parentCode is a string like every other field here, so it is null when unset; nothing in
     * this class ties it to partGroupCode.
     */
    private String parentCode;//父级ID

    private String vin;
    private String carType;
    private String defLossNo;
    /**
     * isExact is held as text rather than a boolean, so its accepted values are set by the code
     * that reads it.
     */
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

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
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
