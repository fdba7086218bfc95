/*
 * Serializable bean of seven String fields with plain getters and setters, the fields of
 * CustomRepairRequest without repairGroupCod. Values are stored as given with no checks, and unset
 * fields stay null.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class RepairNameRequest extends BaseDTO implements Serializable {
    /**
     * Fixed serial version; changing it makes standard Java serialization refuse instances written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;

    private String supCode;
    private String defLossNo;
    private String supSeriesCode;
    private String supModelCode;
    private String vin;
    private String repairName;
    private String carType;

    /**
     * Sets no field; the setters fill the request one value at a time.
     */
    public RepairNameRequest() {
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

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

}
