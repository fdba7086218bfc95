/*
 * Process-wide, lazily created holder of the identifiers for the current loss-assessment case,
 * shared through getInstance. The constructor restores the report number, loss number and
 * evaluation id from the eval preference store. It then fills the vehicle and repair-factory
 * fields from local tables through one of two updateData lookups. Both lookups copy the same six
 * fields from an EvalCarModel row, or null them all when no row matches, and then resolve the
 * repair factory from whatever evalId that left. clearData empties the fields and drops the
 * instance, so the next getInstance rebuilds it from preferences.
 */
package com.jy.eval.bean;

import android.text.TextUtils;

import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public class EvalAppData {

    private static EvalAppData instance;

    /**
     * 报案号
     */
    private String reportNo;

    /**
     * 案件号
     */
    private String lossNo;

    /**
     * 报价ID
     */
    private String evalId;

    /**
     * 定损类型
     */
    private String lossType;

    /**
     * 车型ID
     */
    private String modelId;

    /**
     * 车型编码
     */
    private String carTypeCode;

    /**
     * 品牌编码
     */
    private String brandCode;

    /**
     * 修理厂ID
     */
    private String repairFacId;

    /**
     * Set by both updateData lookups along with the vehicle fields.
     */
    private String customerFlag;

    /**
     * Unlike customerFlag, no lookup sets this; it changes only through its setter and clearData.
     */
    private String supplyFlag;

    /**
     * 保险公司代码
     */
    private String insCode;

    public static EvalAppData getInstance() {
        if (instance == null) {
            instance = new EvalAppData();
        }

        return instance;
    }

    public EvalAppData() {
        setReportNo(UtilManager.SP.eval().getString("ReportNo",null));
       setLossNo(UtilManager.SP.eval().getString("LOSS_NO",null));
        // insCode is still null here, so getInsCode falls back to the stored INS_CODE; nothing
        // happens unless both that and the loss number are non-empty.
        updateData(getLossNo(), getInsCode());
        // The stored EvalId is applied after the loss-number lookup, so it replaces any evalId
        // that lookup found, before the evalId-based refresh below.
        setEvalId(UtilManager.SP.eval().getString("EvalId",null));
        updateData(getEvalId());
    }

    public void updateData(String lossNo, String insCode) {
        // Either key empty leaves every field untouched, unlike a failed lookup, which nulls them.
        if (TextUtils.isEmpty(lossNo) || TextUtils.isEmpty(insCode)) {
            return;
        }

        EvalCarModel evalCarModel = EvalCarModelManager.getInstance()
                .getEvalBasicInfoByLossNoInsCode(lossNo, insCode);
        if (evalCarModel != null) {
            setEvalId(evalCarModel.getEvalID());
            setLossType(evalCarModel.getLossType());
            setModelId(evalCarModel.getModelId());
            setCarTypeCode(evalCarModel.getCarTypeCode());
            setBrandCode(evalCarModel.getBrandCode());
            setCustomerFlag(evalCarModel.getCustomerFlag());
        } else {
            setEvalId(null);
            setLossType(null);
            setModelId(null);
            setCarTypeCode(null);
            setBrandCode(null);
            setCustomerFlag(null);
        }

        // Runs on the evalId just set, so when no car model matched it is looked up with null.
        EvalRepairFactoryDetail repairFactoryInfo = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(getEvalId());
        if (repairFactoryInfo != null) {
            setRepairFacId(repairFactoryInfo.getRepairFacId());
        } else {
            setRepairFacId(null);
        }
    }

    public void updateData(String evalId) {
        if (TextUtils.isEmpty(evalId)) {
            return;
        }

       EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        if (evalCarModel != null) {
            setEvalId(evalCarModel.getEvalID());
            setLossType(evalCarModel.getLossType());
            setModelId(evalCarModel.getModelId());
            setCarTypeCode(evalCarModel.getCarTypeCode());
            setBrandCode(evalCarModel.getBrandCode());
            setCustomerFlag(evalCarModel.getCustomerFlag());
        } else {
            setEvalId(null);
            setLossType(null);
            setModelId(null);
            setCarTypeCode(null);
            setBrandCode(null);
            setCustomerFlag(null);
        }

        EvalRepairFactoryDetail repairFactoryInfo =  EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(getEvalId());
        if (repairFactoryInfo != null) {
            setRepairFacId(repairFactoryInfo.getRepairFacId());
        } else {
            setRepairFacId(null);
        }
    }

    public void clearData() {
        setEvalId(null);
        setReportNo(null);
        setLossNo(null);
        setLossType(null);
        setModelId(null);
        setCustomerFlag(null);
        setBrandCode(null);
        setCarTypeCode(null);
        setRepairFacId(null);
        setSupplyFlag(null);
        // Stores an empty string rather than removing the key, so a rebuilt instance reads it as
        // empty and updateData(evalId) returns early; the stored ReportNo and LOSS_NO entries are
        // left as they are, so a rebuilt instance reloads them.
        UtilManager.SP.eval().put("EvalId","");
        // Later getInstance calls build a new object; references already held elsewhere still
        // point to this cleared one.
        instance = null;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getLossType() {
        return lossType;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getRepairFacId() {
        return repairFacId;
    }

    public void setRepairFacId(String repairFacId) {
        this.repairFacId = repairFacId;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    public String getSupplyFlag() {
        return supplyFlag;
    }

    public void setSupplyFlag(String supplyFlag) {
        this.supplyFlag = supplyFlag;
    }

    public String getInsCode() {
        // A null or empty field falls back to the stored INS_CODE value, with an empty string as
        // the default.
        if (TextUtils.isEmpty(insCode)) {
            return UtilManager.SP.eval().getString("INS_CODE","");
        }
        return insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }
}
