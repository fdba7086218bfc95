/*
 * Mutable request carrying a vin, defLossNo and comCode as strings. No accessor checks the vin's
 * length or characters, so any text set is passed on unchanged.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleVinRequest extends BaseDTO {

    private String vin;
    private String defLossNo;
    private String comCode;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
