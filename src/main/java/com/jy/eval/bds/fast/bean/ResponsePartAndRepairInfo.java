/*
 * Response DTO for one part's repair result. It carries the same part and original-part
 * identifiers and operation that a request Item sends, plus a RepairInfo object and an
 * OutRepairInfo object.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.bean.BaseDTO;

public class ResponsePartAndRepairInfo extends BaseDTO{

    /**
     * 供应商部位编码
     */
    private String supPartId;
    /**
     * 供应商部位代码
     */
    private String supPartCode;
    /**
     * 供应商原厂件标识
     */
    private String supOriginalId;
    
    /**
     * 供应商原厂件代码
     */
    private String supOriginalCode;
    /**
     * 维修操作
     */
    private String operation;

    /**
     * Held by reference: the getter returns the same object, so changes made to it through the
     * getter show up in this response.
     */
    private RepairInfo repair;

    /**
     * Set independently of repair, so either one may be null while the other is filled.
     */
    private OutRepairInfo lowCarbon;

    /**
     * All accessors here store and return values without checks or copying.
     */
    public String getSupPartId() {
        return supPartId;
    }

    public void setSupPartId(String supPartId) {
        this.supPartId = supPartId;
    }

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

    public String getSupOriginalCode() {
        return supOriginalCode;
    }

    public void setSupOriginalCode(String supOriginalCode) {
        this.supOriginalCode = supOriginalCode;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public RepairInfo getRepair() {
        return repair;
    }

    public void setRepair(RepairInfo repair) {
        this.repair = repair;
    }

    public OutRepairInfo getLowCarbon() {
        return lowCarbon;
    }

    public void setLowCarbon(OutRepairInfo lowCarbon) {
        this.lowCarbon = lowCarbon;
    }
}
