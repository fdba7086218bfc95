/*
 * Every field is private, so subclasses and callers reach them only through the getters and
 * setters.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * Query fields common to the part and repair requests of the fast tree: the loss, the vehicle and
 * the page asked for.
 */
public class RequestQueryBase extends BaseDTO {

    private String defLossNo;
    private String supCode;
    private String supModelCode;
    private String vin;
    private String carType;
    /**
     * isExact is held as a String, not a boolean; its values are not checked here.
     */
    private String isExact;
    /**
     * page and size are plain ints, so a request that never sets them carries 0 rather than null.
     */
    private int page;
    private int size;

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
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

    public String getIsExact() {
        return isExact;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
