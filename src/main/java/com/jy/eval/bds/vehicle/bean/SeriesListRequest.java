/*
 * Mutable request of five strings: standard and sup brand codes, defLossNo, comCode and supCode.
 * It has accessors only and no validation, so any field left unset is sent as null.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class SeriesListRequest extends BaseDTO {

    /**
     * Both a standard and a sup brand code are carried. Nothing here requires either one or checks
     * that they agree.
     */
    private String stdBrandCode;
    private String supBrandCode;
    private String defLossNo;
    private String comCode;
    private String supCode;

    public String getSupCode() {
        return this.supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getSupBrandCode() {
        return this.supBrandCode;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }

}
