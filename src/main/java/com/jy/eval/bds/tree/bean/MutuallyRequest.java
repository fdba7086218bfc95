/*
 * Carries the same vehicle and case strings as the other requests in this package plus a list of
 * MutuallyItem entries, all stored and returned as given with no checks.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class MutuallyRequest extends BaseDTO {
    private String supCode;
    private String supModelCode;
    private String vin;
    private String carType;
    private String defLossNo;
    /**
     * The items list is kept by reference, so changes a caller makes to it after setItems show
     * through getItems, and it stays null until set.
     */
    private List<MutuallyItem> items;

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

    public List<MutuallyItem> getItems() {
        return items;
    }

    public void setItems(List<MutuallyItem> items) {
        this.items = items;
    }
}
