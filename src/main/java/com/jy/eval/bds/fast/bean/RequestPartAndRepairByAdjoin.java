/*
 * Serializable request that picks out one part through four String identifiers, added to the query
 * fields inherited from RequestQueryBase.
 */
package com.jy.eval.bds.fast.bean;

import java.io.Serializable;

public class RequestPartAndRepairByAdjoin extends RequestQueryBase implements Serializable {

    /**
     * 车损部位
     */
    private String supPartCode;
    /**
     * 原厂部位标识
     */
    private String supOriginalId;
    /**
     * 部位组编码
     */
    private String supPartGroupCode;
    /**
     * 原厂零件编码
     */
    private String supOriginalCode;

    /**
     * No field is checked or defaulted here, so any identifier the caller leaves unset stays null.
     * Which combination of the four must be filled is not enforced by this class.
     */
    public String getSupPartCode() {
        return supPartCode;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public String getSupOriginalId() {
        return supOriginalId;
    }

    public void setSupOriginalId(String supOriginalId) {
        this.supOriginalId = supOriginalId;
    }

    public String getSupPartGroupCode() {
        return supPartGroupCode;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }

    public String getSupOriginalCode() {
        return supOriginalCode;
    }

    public void setSupOriginalCode(String supOriginalCode) {
        this.supOriginalCode = supOriginalCode;
    }
}
