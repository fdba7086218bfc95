/*
 * Mutable request of five strings, with supCode, defLossNo and supSeriesCode as filters, plus size
 * and page. It has accessors only, and any unset field stays null.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleListRequest extends BaseDTO {

    private String supCode;
    private String defLossNo;
    private String supSeriesCode;
    /**
     * Paging values are held as text, so callers must format numbers themselves, for example
     * String.valueOf(20). Nothing here checks that they parse as numbers or are positive.
     */
    private String size;
    private String page;

    public String getSupCode() {
        return this.supCode;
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

    public String getSupSeriesCode() {
        return this.supSeriesCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPage() {
        return this.page;
    }

    public void setPage(String page) {
        this.page = page;
    }

}
