/*
 * Holds one material line of a loss assessment as a plain mutable bean: identifiers, supplier and
 * standard material codes and names, quantities, unit prices, sums, remarks, state flags and audit
 * strings. Values go in either through the all-arguments constructor or through the per-field
 * setters and come back out unchanged through the matching getters. No method computes, checks or
 * links one field against another, so callers must keep prices, amounts and sums consistent
 * themselves. It extends BaseObservable for Android data binding and implements Serializable so
 * instances can be passed or stored as a serialized form.
 */
package com.jy.eval.bds.table.model;

import android.databinding.BaseObservable;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;

import java.io.Serializable;

/**
 * The setters here only assign their field and call no notify method of BaseObservable, so bound
 * views see a change only if the caller raises notification itself.
 */
public class MaterialInfo extends BaseObservable implements Serializable {
    /**
     * A fixed serial version means Java serialization matches stored or passed instances by this
     * value rather than one computed from the class shape, so changing it makes earlier serialized
     * instances fail to read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Not a constructor parameter; it stays null unless setRemarkHistory is called, even on a
     * fully constructed instance.
     */
    private DefLossRemarkHistoryVo remarkHistory;
    /**
     * Boxed Long, so it is null on a new instance and callers that unbox it must handle that case.
     */
    private Long id;

    private String registNo;

    private String defLossNo;

    private String supMaterialCode;

    private String supMaterialName;

    /**
     * The only quantity declared as float; every other amount, price and sum is a double, so
     * widening it to double carries float rounding, for example 0.1f reads as 0.10000000149011612.
     */
    private float mateAmount;

    private String mateUnit;

    private String materialRemark;

    private String isAdded;

    private String isNewAdd;

    private double unitPrice;

    private int serialNo;

    private String stdMaterialCode;

    private String stdMaterialName;

    private String handAddFlag;

    private double  assPrice;

    private double assMateAmount;

    /**
     * Stored as given; nothing here derives it from assPrice times assMateAmount.
     */
    private double assMateSum;

    private String assRemark;

    private String assState;

    private double evalLocalPrice;

    private double evalPrice;

    private double evalMateAmount;

    /**
     * Kept separately from evalPrice and evalMateAmount, so a change to either leaves this sum at
     * its last set value.
     */
    private double evalMateSum;

    private String evalRemark;

    private String evalState;

    private String evalOpinion;

    private String evalDelFlag;

    private String refPartId;

    private String refRepairId;

    private String extendFlag;

    private String createBy;

    private String updateBy;

    private String createTime;

    private String updateTime;

    private String updateType;
    private Long mbId;
    /**
     * Starts as "0" only through field initialisation; the full constructor overwrites it with
     * whatever argument it receives, null included.
     */
    private String mbDelFlag="0";//删除标识
    /**
     * Kept as a raw string with no parsing here, and independent of remarkHistory: setting one
     * does not change the other.
     */
    private String remarkJsonStr;//remark json
    /**
     * No setter or constructor compares this value with unitPrice, evalPrice or evalLocalPrice.
     */
    private double priceCeiling;
    private double evalRefPrice;
    /**
     * Leaves numeric fields at zero, object fields null, and mbDelFlag at "0", the only
     * non-default starting value.
     */
    public MaterialInfo() {
    }

    /**
     * Parameter order differs from field order, with mbId second and mbDelFlag after extendFlag,
     * so positional callers must follow this signature exactly; with 41 arguments, several
     * adjacent doubles or Strings can be swapped without a compile error.
     */
    public MaterialInfo(Long id, Long mbId, String registNo, String defLossNo, String supMaterialCode, String supMaterialName, float mateAmount, String mateUnit, String materialRemark, String isAdded, String isNewAdd, double unitPrice, int serialNo, String stdMaterialCode, String stdMaterialName, String handAddFlag, double assPrice, double assMateAmount, double assMateSum, String assRemark, String assState, double evalLocalPrice, double evalPrice, double evalMateAmount, double evalMateSum, String evalRemark, String evalState, String evalOpinion, String evalDelFlag, String refPartId, String refRepairId, String extendFlag, String mbDelFlag, String createBy, String updateBy, String createTime, String updateTime, String updateType, String remarkJsonStr, double priceCeiling, double evalRefPrice) {
        this.id = id;
        this.mbId=mbId;
        this.registNo = registNo;
        this.defLossNo = defLossNo;
        this.supMaterialCode = supMaterialCode;
        this.supMaterialName = supMaterialName;
        this.mateAmount = mateAmount;
        this.mateUnit = mateUnit;
        this.materialRemark = materialRemark;
        this.isAdded = isAdded;
        this.isNewAdd = isNewAdd;
        this.unitPrice = unitPrice;
        this.serialNo = serialNo;
        this.stdMaterialCode = stdMaterialCode;
        this.stdMaterialName = stdMaterialName;
        this.handAddFlag = handAddFlag;
        this.assPrice =assPrice;
        this.assMateAmount =assMateAmount;
        this.assMateSum =assMateSum;
        this.assRemark = assRemark;
        this.assState = assState;
        this.evalLocalPrice = evalLocalPrice;
        this.evalPrice = evalPrice;
        this.evalMateAmount = evalMateAmount;
        this.evalMateSum = evalMateSum;
        this.evalRemark = evalRemark;
        this.evalState = evalState;
        this.evalOpinion = evalOpinion;
        this.evalDelFlag = evalDelFlag;
        this.refPartId = refPartId;
        this.refRepairId = refRepairId;
        this.extendFlag = extendFlag;
        // A null argument here replaces the "0" default, unlike the no-arg path.
        this.mbDelFlag = mbDelFlag;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.updateType = updateType;
        this.remarkJsonStr=remarkJsonStr;
        this.priceCeiling=priceCeiling;
        this.evalRefPrice=evalRefPrice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getSupMaterialCode() {
        return supMaterialCode;
    }

    public void setSupMaterialCode(String supMaterialCode) {
        this.supMaterialCode = supMaterialCode;
    }

    public String getSupMaterialName() {
        return supMaterialName;
    }

    public void setSupMaterialName(String supMaterialName) {
        this.supMaterialName = supMaterialName;
    }

    public float getMateAmount() {
        return mateAmount;
    }

    /**
     * Takes a float, so a double from a caller needs an explicit narrowing cast and can lose
     * precision.
     */
    public void setMateAmount(float mateAmount) {
        this.mateAmount = mateAmount;
    }

    public String getMateUnit() {
        return mateUnit;
    }

    public void setMateUnit(String mateUnit) {
        this.mateUnit = mateUnit;
    }

    public String getMaterialRemark() {
        return materialRemark;
    }

    public void setMaterialRemark(String materialRemark) {
        this.materialRemark = materialRemark;
    }

    public String getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getStdMaterialCode() {
        return stdMaterialCode;
    }

    public void setStdMaterialCode(String stdMaterialCode) {
        this.stdMaterialCode = stdMaterialCode;
    }

    public String getStdMaterialName() {
        return stdMaterialName;
    }

    public void setStdMaterialName(String stdMaterialName) {
        this.stdMaterialName = stdMaterialName;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public double getAssPrice() {
        return assPrice;
    }

    public void setAssPrice(double assPrice) {
        this.assPrice = assPrice;
    }

    public double getAssMateAmount() {
        return assMateAmount;
    }

    public void setAssMateAmount(double assMateAmount) {
        this.assMateAmount = assMateAmount;
    }

    public double getAssMateSum() {
        return assMateSum;
    }

    public void setAssMateSum(double assMateSum) {
        this.assMateSum = assMateSum;
    }

    public String getAssRemark() {
        return assRemark;
    }

    public void setAssRemark(String assRemark) {
        this.assRemark = assRemark;
    }

    public String getAssState() {
        return assState;
    }

    public void setAssState(String assState) {
        this.assState = assState;
    }

    public double getEvalLocalPrice() {
        return evalLocalPrice;
    }

    public void setEvalLocalPrice(double evalLocalPrice) {
        this.evalLocalPrice = evalLocalPrice;
    }

    public double getEvalPrice() {
        return evalPrice;
    }

    /**
     * Only this field changes; for example, setting evalPrice to 12.5 with evalMateAmount 2 leaves
     * evalMateSum unchanged rather than 25.
     */
    public void setEvalPrice(double evalPrice) {
        this.evalPrice = evalPrice;
    }

    public double getEvalMateAmount() {
        return evalMateAmount;
    }

    public void setEvalMateAmount(double evalMateAmount) {
        this.evalMateAmount = evalMateAmount;
    }

    public double getEvalMateSum() {
        return evalMateSum;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned object show
     * up in this instance.
     */
    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    /**
     * Stores the given reference as is; null is accepted and simply clears the history.
     */
    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }

    /**
     * Accepts any double, including values that do not equal price times amount, since no check is
     * made.
     */
    public void setEvalMateSum(double evalMateSum) {
        this.evalMateSum = evalMateSum;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public String getEvalState() {
        return evalState;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public String getEvalOpinion() {
        return evalOpinion;
    }

    public void setEvalOpinion(String evalOpinion) {
        this.evalOpinion = evalOpinion;
    }

    public String getEvalDelFlag() {
        return evalDelFlag;
    }

    public void setEvalDelFlag(String evalDelFlag) {
        this.evalDelFlag = evalDelFlag;
    }

    public String getRefPartId() {
        return refPartId;
    }

    public void setRefPartId(String refPartId) {
        this.refPartId = refPartId;
    }

    public String getRefRepairId() {
        return refRepairId;
    }

    public void setRefRepairId(String refRepairId) {
        this.refRepairId = refRepairId;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public Long getMbId() {
        return mbId;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
    }

    public String getIsNewAdd() {
        return isNewAdd;
    }

    public void setIsNewAdd(String isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    public String getMbDelFlag() {
        return mbDelFlag;
    }

    /**
     * Any string is accepted, including null; no value set is enforced beyond the "0" start value.
     */
    public void setMbDelFlag(String mbDelFlag) {
        this.mbDelFlag = mbDelFlag;
    }

    public String getRemarkJsonStr() {
        return remarkJsonStr;
    }

    /**
     * Stores the string unparsed; its content is not validated as JSON here.
     */
    public void setRemarkJsonStr(String remarkJsonStr) {
        this.remarkJsonStr = remarkJsonStr;
    }

    public double getPriceCeiling() {
        return priceCeiling;
    }

    /**
     * Accepts any double, negative or zero included; no price field is clamped against it.
     */
    public void setPriceCeiling(double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

    public double getEvalRefPrice() {
        return evalRefPrice;
    }

    /**
     * Set independently of evalPrice and evalLocalPrice; no field is copied or derived from it in
     * this class.
     */
    public void setEvalRefPrice(double evalRefPrice) {
        this.evalRefPrice = evalRefPrice;
    }
}
