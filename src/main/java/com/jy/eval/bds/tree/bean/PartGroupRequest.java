/*
 * Carries the parameters of a part group query: supCode, supModelCode and supPartGroupCode, vin,
 * carType and defLossNo, a combined nameOrOe search value, paging values and an isExact flag, each
 * a string kept as given.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * It declares Serializable itself and has no serialVersionUID field, so Java derives one from the
 * class shape; adding or removing a field changes that value and earlier serialized forms stop
 * matching.
 */
public class PartGroupRequest extends BaseDTO implements Serializable {

    private String supCode;
    private String supModelCode;
    private String supPartGroupCode;
    private String vin;
    private String carType;
    private String size;
    private String page;
    private String defLossNo;

    /**
     * nameOrOe is one string for both kinds of search term, so the class itself cannot tell a name
     * from an oe value; that choice is left to the reader.
     */
    private String nameOrOe;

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

    public String getSupPartGroupCode() {
        return supPartGroupCode;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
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

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getNameOrOe() {
        return nameOrOe;
    }

    public void setNameOrOe(String nameOrOe) {
        this.nameOrOe = nameOrOe;
    }
}
