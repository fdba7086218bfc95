/*
 * Holds one salvage line of an evaluation as a mutable bean: project, road condition, reason,
 * vehicle type and company as code and name pairs, the distance and a reference price, then
 * separate remarks, states and amounts for the case-intake estimate, survey and loss-approval
 * stages, and a final group of reopened-case (recheck) fields. Values go in all at once through
 * the long constructor or one at a time through setters, and come back out through getters. Only
 * isAddFlag takes part in data binding: its getter is @Bindable and its setter notifies the
 * generated BR id, so no other setter refreshes a bound view. getSalvDistance and getEvalSalvPrice
 * turn a missing value into zero, while the other numeric getters can return null.
 */
package com.jy.eval.table.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jy.eval.BR;

import java.io.Serializable;

/**
 * Extending BaseObservable provides notifyPropertyChanged, and only setIsAddFlag calls it.
 */
public class EvalSalv extends BaseObservable implements Serializable {
    /**
     * Row key of this salvage record, distinct from evalId, which points at the parent evaluation
     * row; neither key is generated or validated here.
     */
    private Long id;
    /**关联eval表主键*/
    private Long evalId;
    /**施救项目编码*/
    private String salvProjectCode;
    /**施救项目名称*/
    private String salvProjectName;
    /**施救路况编码*/
    private String salvRoadCode;
    /**施救路况名称*/
    private String salvRoadName;
    /**施救理由编码*/
    private String salvReasonCode;
    /**施救理由名称*/
    private String salvReasonName;
    /**施救车型编码*/
    private String salvCarCode;
    /**施救车型名称*/
    private String salvCarName;
    /**施救路程*/
    private Double salvDistance;
    /**所属施救公司编码*/
    private String salvCompanyCode;
    /**所属施救公司名称*/
    private String salvCompanyName;
    /**参考费用*/
    private Double referencePrice;
    /**接案估损施救备注*/
    private String estiRemark;
    /**查勘员核损费用备注*/
    private String evalRemark;
    /**核损员核损费用备注*/
    private String apprRemark;
    /**接案估损记录状态*/
    private String estiState;
    /**查勘分案估损状态*/
    private String evalState;
    /**核损分案估损状态*/
    private String apprState;
    /**是否删除*/
    private String delFlag;
    /**查勘估损金额*/
    private Double evalSalvPrice;
    /**接案估损金额*/
    private Double estiSalvPrice;
    /**核损核损金额*/
    private Double apprSalvPrice;
    /**是否手工新增*/
    private String handAddsalvFlag;
    /**
     * Audit fields are stored exactly as given; nothing in this class fills them automatically on
     * create or update.
     */
    private String createdBy;
    private String updatedBy;
    /**施救项目细分编码*/
    private String salvItemCode;
    /**施救项目细分名称*/
    private String salvItemName;
    /**
     * Plain string flag with no documented values; it is separate from isAddFlag, which is
     * declared near the end, and unlike isAddFlag its changes are not announced to bound views.
     */
    private String additionalFlag;
    /**序号*/
    private Integer serialNo;
    /**核损员确认状态*/
    private String salvApprCheckState;
    /**估损员确认状态*/
    private String salvEstiCheckState;
    /**格式化的核损状态*/
    private String  formateSalvApprState;

    /**格式化的估损状态*/
    private String  formateSalvEstiState;
    /**
     * Fixed version id: Java serialization then accepts streams from a build of this class with
     * fields added or removed, and fields missing from the stream come back null instead of
     * failing with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /***********重开案字段（开始）**************************/
    /**核损提交备注信息*/
    private String recheckApprRemark;
    
    /** 估损员提交备注信息*/
    private String recheckRemark;
    
    /** 核损员确认状态*/
    private String recheckApprCheckState;
    
    /** 估损员核损金额*/
    private Double recheckSalvPrice;
    
    /** 核损核损金额*/
    private Double recheckApprSalvPrice;
    
    /***********重开案字段（结束）**************************/
    
    public EvalSalv(Long id, Long evalId, String salvProjectCode, String salvProjectName, String salvRoadCode, String salvRoadName, String salvReasonCode, String salvReasonName, String salvCarCode, String salvCarName, Double salvDistance, String salvCompanyCode, String salvCompanyName, Double referencePrice, String estiRemark, String evalRemark, String apprRemark, String estiState, String evalState, String apprState, String delFlag, Double evalSalvPrice, Double estiSalvPrice, Double apprSalvPrice, String handAddsalvFlag, String createdBy, String updatedBy, String salvItemCode, String salvItemName, String additionalFlag, Integer serialNo, String salvApprCheckState, String salvEstiCheckState, String formateSalvApprState, String formateSalvEstiState, String recheckApprRemark, String recheckRemark, String recheckApprCheckState, Double recheckSalvPrice, Double recheckApprSalvPrice) {
        // Copies each argument straight into the field of the same name with no trimming, defaults
        // or checks, and sends no change notification. Many neighbouring parameters share the type
        // String or Double, so a swapped pair such as evalSalvPrice and estiSalvPrice compiles
        // silently. isAddFlag is not a parameter and stays null.
        this.id = id;
        this.evalId = evalId;
        this.salvProjectCode = salvProjectCode;
        this.salvProjectName = salvProjectName;
        this.salvRoadCode = salvRoadCode;
        this.salvRoadName = salvRoadName;
        this.salvReasonCode = salvReasonCode;
        this.salvReasonName = salvReasonName;
        this.salvCarCode = salvCarCode;
        this.salvCarName = salvCarName;
        this.salvDistance = salvDistance;
        this.salvCompanyCode = salvCompanyCode;
        this.salvCompanyName = salvCompanyName;
        this.referencePrice = referencePrice;
        this.estiRemark = estiRemark;
        this.evalRemark = evalRemark;
        this.apprRemark = apprRemark;
        this.estiState = estiState;
        this.evalState = evalState;
        this.apprState = apprState;
        this.delFlag = delFlag;
        this.evalSalvPrice = evalSalvPrice;
        this.estiSalvPrice = estiSalvPrice;
        this.apprSalvPrice = apprSalvPrice;
        this.handAddsalvFlag = handAddsalvFlag;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.salvItemCode = salvItemCode;
        this.salvItemName = salvItemName;
        this.additionalFlag = additionalFlag;
        this.serialNo = serialNo;
        this.salvApprCheckState = salvApprCheckState;
        this.salvEstiCheckState = salvEstiCheckState;
        this.formateSalvApprState = formateSalvApprState;
        this.formateSalvEstiState = formateSalvEstiState;

        // The recheck group is assigned last, matching its place at the end of the parameter list.
        this.recheckApprRemark = recheckApprRemark;
        this.recheckRemark = recheckRemark;
        this.recheckApprCheckState = recheckApprCheckState;
        this.recheckSalvPrice = recheckSalvPrice;
        this.recheckApprSalvPrice = recheckApprSalvPrice;
    }

    /**
     * For building the record through setters: every field starts null, though getSalvDistance and
     * getEvalSalvPrice still report 0.0 for those unset values.
     */
    public EvalSalv() {
        super();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEvalId() {
        return evalId;
    }

    public void setEvalId(Long evalId) {
        this.evalId = evalId;
    }

    public String getSalvProjectCode() {
        return salvProjectCode;
    }

    public void setSalvProjectCode(String salvProjectCode) {
        this.salvProjectCode = salvProjectCode;
    }

    public String getSalvProjectName() {
        return salvProjectName;
    }

    public void setSalvProjectName(String salvProjectName) {
        this.salvProjectName = salvProjectName;
    }

    public String getSalvRoadCode() {
        return salvRoadCode;
    }

    public void setSalvRoadCode(String salvRoadCode) {
        this.salvRoadCode = salvRoadCode;
    }

    public String getSalvRoadName() {
        return salvRoadName;
    }

    public void setSalvRoadName(String salvRoadName) {
        this.salvRoadName = salvRoadName;
    }

    public String getSalvReasonCode() {
        return salvReasonCode;
    }

    public void setSalvReasonCode(String salvReasonCode) {
        this.salvReasonCode = salvReasonCode;
    }

    public String getSalvReasonName() {
        return salvReasonName;
    }

    public void setSalvReasonName(String salvReasonName) {
        this.salvReasonName = salvReasonName;
    }

    public String getSalvCarCode() {
        return salvCarCode;
    }

    public void setSalvCarCode(String salvCarCode) {
        this.salvCarCode = salvCarCode;
    }

    public String getSalvCarName() {
        return salvCarName;
    }

    public void setSalvCarName(String salvCarName) {
        this.salvCarName = salvCarName;
    }

    /**
     * Returns 0.0 in place of null, so callers can unbox the result without a null check. The 0f
     * literal and the Double operand are both promoted to double, and the result is boxed back
     * into a Double. The field itself keeps its null, so this getter cannot tell an unset distance
     * from a recorded zero.
     */
    public Double getSalvDistance() {
        return null == salvDistance ? 0f :salvDistance;
    }

    /**
     * Accepts null, which getSalvDistance later reports as 0.0.
     */
    public void setSalvDistance(Double salvDistance) {
        this.salvDistance = salvDistance;
    }

    public String getSalvCompanyCode() {
        return salvCompanyCode;
    }

    public void setSalvCompanyCode(String salvCompanyCode) {
        this.salvCompanyCode = salvCompanyCode;
    }

    public String getSalvCompanyName() {
        return salvCompanyName;
    }

    public void setSalvCompanyName(String salvCompanyName) {
        this.salvCompanyName = salvCompanyName;
    }

    /**
     * Unlike the distance getter, this returns null when no price is stored, and unboxing that
     * null into a double throws NullPointerException.
     */
    public Double getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getEstiRemark() {
        return estiRemark;
    }

    public void setEstiRemark(String estiRemark) {
        this.estiRemark = estiRemark;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public String getApprRemark() {
        return apprRemark;
    }

    public void setApprRemark(String apprRemark) {
        this.apprRemark = apprRemark;
    }

    /**
     * The intake, survey and approval states are independent strings; setting one never changes
     * another or any of the confirmation states.
     */
    public String getEstiState() {
        return estiState;
    }

    public void setEstiState(String estiState) {
        this.estiState = estiState;
    }

    public String getEvalState() {
        return evalState;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public String getApprState() {
        return apprState;
    }

    public void setApprState(String apprState) {
        this.apprState = apprState;
    }

    /**
     * Deletion marker kept as a string; this class does not act on it, so a record flagged as
     * deleted reads and serializes like any other.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Follows the same null-to-zero rule as getSalvDistance: summing three lines whose survey
     * amounts are 120.0, null and 80.0 through this getter gives 200.0 rather than a
     * NullPointerException.
     */
    public Double getEvalSalvPrice() {

        return null == evalSalvPrice ? 0f :evalSalvPrice;
    }

    public void setEvalSalvPrice(Double evalSalvPrice) {
        this.evalSalvPrice = evalSalvPrice;
    }

    /**
     * Returns the stored amount as is, null included, in contrast to getEvalSalvPrice;
     * getApprSalvPrice below behaves the same way.
     */
    public Double getEstiSalvPrice() {
        return estiSalvPrice;
    }

    public void setEstiSalvPrice(Double estiSalvPrice) {
        this.estiSalvPrice = estiSalvPrice;
    }

    public Double getApprSalvPrice() {
        return apprSalvPrice;
    }

    public void setApprSalvPrice(Double apprSalvPrice) {
        this.apprSalvPrice = apprSalvPrice;
    }

    public String getHandAddsalvFlag() {
        return handAddsalvFlag;
    }

    public void setHandAddsalvFlag(String handAddsalvFlag) {
        this.handAddsalvFlag = handAddsalvFlag;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getSalvItemCode() {
        return salvItemCode;
    }

    public void setSalvItemCode(String salvItemCode) {
        this.salvItemCode = salvItemCode;
    }

    public String getSalvItemName() {
        return salvItemName;
    }

    public void setSalvItemName(String salvItemName) {
        this.salvItemName = salvItemName;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Confirmation states are stored apart from apprState, estiState and recheckApprCheckState,
     * and no setter keeps them in step.
     */
    public String getSalvApprCheckState() {
        return salvApprCheckState;
    }

    public void setSalvApprCheckState(String salvApprCheckState) {
        this.salvApprCheckState = salvApprCheckState;
    }

    public String getSalvEstiCheckState() {
        return salvEstiCheckState;
    }

    public void setSalvEstiCheckState(String salvEstiCheckState) {
        this.salvEstiCheckState = salvEstiCheckState;
    }

    /**
     * Holds display text supplied from outside; no state field is formatted here, so this text
     * changes only through its own setter or the constructor.
     */
    public String getFormateSalvApprState() {
        return formateSalvApprState;
    }

    public void setFormateSalvApprState(String formateSalvApprState) {
        this.formateSalvApprState = formateSalvApprState;
    }

    public String getRecheckApprRemark()
    {
        return recheckApprRemark;
    }

    public void setRecheckApprRemark(String recheckApprRemark)
    {
        this.recheckApprRemark = recheckApprRemark;
    }

    public String getRecheckRemark()
    {
        return recheckRemark;
    }

    public void setRecheckRemark(String recheckRemark)
    {
        this.recheckRemark = recheckRemark;
    }

    public String getRecheckApprCheckState()
    {
        return recheckApprCheckState;
    }

    public void setRecheckApprCheckState(String recheckApprCheckState)
    {
        this.recheckApprCheckState = recheckApprCheckState;
    }

    /**
     * Recheck amounts have no zero default: both this getter and getRecheckApprSalvPrice return
     * null when unset.
     */
    public Double getRecheckSalvPrice()
    {
        return recheckSalvPrice;
    }

    public void setRecheckSalvPrice(Double recheckSalvPrice)
    {
        this.recheckSalvPrice = recheckSalvPrice;
    }

    public Double getRecheckApprSalvPrice()
    {
        return recheckApprSalvPrice;
    }

    public void setRecheckApprSalvPrice(Double recheckApprSalvPrice)
    {
        this.recheckApprSalvPrice = recheckApprSalvPrice;
    }

    public String getAdditionalFlag() {
        return additionalFlag;
    }

    public void setAdditionalFlag(String additionalFlag) {
        this.additionalFlag = additionalFlag;
    }

    /**
     * This is the class's only observable field. The all-args constructor does not set it, so it
     * stays null until setIsAddFlag runs.
     */
    private String isAddFlag;

    /**
     * Bound views read this value again whenever setIsAddFlag notifies BR.isAddFlag.
     */
    @Bindable
    public String getIsAddFlag() {
        return isAddFlag;
    }

    /**
     * Stores the value, then notifies BR.isAddFlag; the notification is sent on every call, even
     * when the new value equals the old one.
     */
    public void setIsAddFlag(String isAddFlag) {
        this.isAddFlag = isAddFlag;
        notifyPropertyChanged(BR.isAddFlag);
    }

    /**
     * Like its approval counterpart, this text is stored as given and never derived from a state
     * field.
     */
    public String getFormateSalvEstiState() {
        return formateSalvEstiState;
    }


    public void setFormateSalvEstiState(String formateSalvEstiState) {
        this.formateSalvEstiState = formateSalvEstiState;
    }
}
