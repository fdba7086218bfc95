/*
 * Holds string query parameters that RepairModel passes as the request object of
 * loadRepairsByGroup and queryRepairsByMachine. Each field has a plain getter and setter with no
 * checks or defaults, so a field the caller never sets stays null and goes out that way. It
 * extends BaseDTO and is Serializable, so an instance can also be used wherever either of those
 * types is expected.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class RepairRequest extends BaseDTO implements Serializable{

    private String carType;
    private String supCode;
    private String supSeriesCode;
    private String supModelCode;
    private String childGroupCode;
    private String repairGroupCode;
    private String vin;
    /**
     * size and page are strings, not numbers. Nothing here parses or bounds them, so a value such
     * as "abc" or "-1" reaches the request unchanged.
     */
    private String size;
    private String page;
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

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public String getChildGroupCode() {
        return childGroupCode;
    }

    public void setChildGroupCode(String childGroupCode) {
        this.childGroupCode = childGroupCode;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }
}
