/*
 * Plain request DTO of ten independent String fields that identify a search, a supplier model, a
 * vehicle and its collision positions. The getters and setters only store and return values, with
 * no checks or defaults, so any field never set stays null.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartItemCommonRequest extends BaseDTO {
    /**
     * A free-form String; no set of allowed values is enforced here.
     */
    private String searchType;
    private String supCode;
    private String supModelId;
    private String supModelCode;
    private String vin;
    private String defLossNo;
    /**
     * carLevelCode, carType and carNature are kept as separate Strings, and nothing here ties one
     * to another.
     */
    private String carLevelCode;
    private String carType;
    private String carNature;
    /**
     * A single String despite the plural name, so any several codes must be joined into it by the
     * caller in the form the receiver expects.
     */
    private String collisionPositionCodes;

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getSupModelId() {
        return supModelId;
    }

    public void setSupModelId(String supModelId) {
        this.supModelId = supModelId;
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

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getCarLevelCode() {
        return carLevelCode;
    }

    public void setCarLevelCode(String carLevelCode) {
        this.carLevelCode = carLevelCode;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getCollisionPositionCodes() {
        return collisionPositionCodes;
    }

    public void setCollisionPositionCodes(String collisionPositionCodes) {
        this.collisionPositionCodes = collisionPositionCodes;
    }
}
