/*
 * Carries the supCode and supModelCode pair, vin, carType and defLossNo with a list of
 * RelevanceItem entries, each naming a standard code, operation and relation type, so one request
 * can cover several items.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class RelevanceRequest extends BaseDTO {
    private String supCode;
    private String supModelCode;
    private String vin;
    private String carType;
    /**
     * The items list is kept by reference and is null until set, so a caller reading getItems must
     * handle null before looping.
     */
    private List<RelevanceItem> items;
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

    public List<RelevanceItem> getItems() {
        return items;
    }

    public void setItems(List<RelevanceItem> items) {
        this.items = items;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }
}
