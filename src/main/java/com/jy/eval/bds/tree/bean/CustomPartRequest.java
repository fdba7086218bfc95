/*
 * Carries ten string parameters for a part query, among them the supCode and supModelCode pair, a
 * part name, an oe value and paging values held as text. Every accessor stores or returns its
 * field unchanged, with no parsing or checking, so an unset field reads back as null.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class CustomPartRequest extends BaseDTO {
    private String supCode;
    private String supModelCode;
    private String partName;
    private String oe;
    private String vin;
    private String carType;
    private String defLossNo;
    /**
     * size and page are held as strings, so nothing here checks that they parse as integers or are
     * positive; a value such as "20" stays text until a caller converts it.
     */
    private String size;
    private String page;
    /**
     * isExact is also a string, not a boolean, so any value is accepted and its meaning is left to
     * the code that reads it.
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

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
