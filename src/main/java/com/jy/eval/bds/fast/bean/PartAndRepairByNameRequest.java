/*
 * Request body for a lookup of parts and repair items by the nameOrOe text for one loss
 * (defLossNo) and vehicle (supCode, supModelCode, vin, carType), one page at a time.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class PartAndRepairByNameRequest extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String defLossNo;
    private String supCode;
    private String supModelCode;
    private String vin;
    private String carType;
    /**
     * size and page are Integer, so they stay null until set; RequestQueryBase's int page and size
     * would be 0 instead.
     */
    private Integer size;
    private Integer page;
    /**
     * nameOrOe is the search text; the fields above only narrow it to the loss and vehicle.
     */
    private String nameOrOe;

    public PartAndRepairByNameRequest() {
    }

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

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getNameOrOe() {
        return nameOrOe;
    }

    public void setNameOrOe(String nameOrOe) {
        this.nameOrOe = nameOrOe;
    }

}
