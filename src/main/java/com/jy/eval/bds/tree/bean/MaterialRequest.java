/*
 * Serializable bean of five String fields with plain accessors: it has the same fields as
 * CustomRepairRequest except supSeriesCode, repairGroupCod and repairName. No value is checked,
 * and unset fields stay null.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class MaterialRequest extends BaseDTO implements Serializable {
    /**
     * Kept at 1L so instances serialized earlier still deserialize; standard Java serialization
     * refuses a mismatched value.
     */
    private static final long serialVersionUID = 1L;

    private String supCode;
    private String defLossNo;
    private String supModelCode;
    private String vin;
    private String carType;

    public MaterialRequest() {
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

}
