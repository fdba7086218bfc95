/*
 * Holds one repair line of an evaluation as a mutable bean that Android data binding can observe
 * and Java serialization can write out. Values enter through the all-fields constructor, or
 * through the no-argument constructor followed by setters, and leave through getters. Only the
 * repair name, reference price, add flag and checked state are bound properties: their getters
 * carry @Bindable and their setters call notifyPropertyChanged, so bound views refresh on those
 * four alone. Two getters give zero for a null amount, while every other getter returns the stored
 * value, null included.
 */
package com.jy.eval.table.model;

import android.databinding.Bindable;
import android.databinding.BaseObservable;
import com.jy.eval.BR;

import java.io.Serializable;

/**
 * Extending BaseObservable is what lets the notifyPropertyChanged calls in four setters reach the
 * listeners that bindings register. Every field type declared here is itself serializable.
 * BaseObservable does not implement Serializable, so its listener state is not written out, and a
 * deserialized copy starts with no listeners until it is bound again.
 */
public class EvalRepair extends BaseObservable implements Serializable {
    /**
     * Fixed at 1 so that streams written before compatible field changes still deserialize;
     * changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Not a constructor parameter, so an instance from either constructor holds null here until
     * setIsAddFlag is called.
     */
    private String isAddFlag;
    /**
     * Starts false from both constructors and changes only through setChecked, which notifies
     * BR.checked.
     */
    private boolean isChecked;

    /**
     * Boxed, so a row can carry null here; getId returns it unchanged.
     */
    private Long id;
    /**
     * 评估单id
     */
    private String evalId;
    /**
     * 维修项目id
     */
    private String repairId;
    private String workTypeCode;            // 作业类型编码
    private String workTypeName;            // 作业类型

    private String repairCode;            // 维修编码
    private String repairName;            // 维修项目
    private Double referenceHour;            // 参考工时
    private Double referencePrice;            // 维修工费

    /**
     * Read through getEvalRepairSum, which turns null into 0.0; evalRepairSumFirst below gets no
     * such default.
     */
    private Double evalRepairSum;            //评估人工费
    private Double evalRepairSumFirst;            //初评人工费
    private Double repairUnitPrice; ;
    private String repairHandaddFlag;        // 手动添加标识

    private String evalType;                // 评估类型
    private String partId;                // 配件ID
    private String repairLevelCode;        // 维修等级编码
    private String repairLevelName;        // 维修等级
    private String parentGroupId;            // 父级工时组
    private String repairGroupName;        // 工时组
    private String repairGroupCode;        // 工时组编码
    private String repairGroupId;            // 工时组ID

    /**
     * Held as a String rather than a boolean, so null, empty and any code value all pass through
     * unchanged; nothing in this class interprets it.
     */
    private String isFullPaint;     // 是否整喷标识
    private Double evalHour;     // 评估工时
    private String evalState;     // 评估状态
    private String evalRemark;     // 评估验证结果

    /**
     * The three system hour and price pairs are stored and returned as given. Nothing here picks
     * one by repair level or keeps them in step with referenceHour and referencePrice.
     */
    private Double mildSysRefHour;     // 系统轻 参考工时
    private Double mildSysRefPrice;     // 系统轻 参考工费
    private Double middleSysRefHour;     // 系统中 参考工时
    private Double middleSysRefPrice;     // 系统中 参考工费
    private Double severeSysRefHour;     // 系统重 参考工时
    private Double severeSysRefPrice;     // 系统重 参考工费

    private String repairItemId;     // 子险种ID
    private String repairItemCode;     // 子险种代码
    private String repairItemName;     // 子险种名称

    private Double apprRepairSum;	// 核损公估费
    private Double apprHour;	// 核损公估工时
    private String apprRemark;	// 核损公估备注
    private String apprState;	// 核损公估差异类型
    private String repairApprCheckState;	//核损审核状态
    private String formateRepairApprState;	//核损审核比对结果描述
    private String isAddAppendManHourFlag;
    private String isAddAppendMateFlag;
    /**
     * Only recorded in this String; no method in this class reads it or changes behaviour because
     * of it.
     */
    private String delFlag;             // 删除标识
    private String additionalFlag;             // 追加标识
    private String ruleModel;
    private Double partsPrice;			// 配件费

    /**
     * 维修项目顺序
     */
    private Integer serialNo ;
    private String incCode;
    private String operation ;
    private Double localGuidePrice;
    private Double localMarketPrice;
    private Double brandPrice;
    private Double applicablePrice;
    private Double manuPartsPrice;
    private String priceSchemeCode;
    private String hourMakeupFlag;
    private Double referencePriceCalculation;
    private String factPartId;
    private String partStandId;
    private String partJyNo;
    private String svgGroupId;
    private String stdItemId;
    private String stdItemCode;
    private String evalItemId;

    /**
     * Copies each argument straight into its field with no checks or defaults, so nulls stay null;
     * the parameter order follows the field declarations from id through evalItemId. isAddFlag and
     * isChecked are not parameters and keep null and false. No property change is sent, which
     * matters nothing here because no binding listener can be attached before construction ends.
     */
    public EvalRepair(Long id, String evalId, String repairId, String workTypeCode, String workTypeName, String repairCode, String repairName, Double referenceHour, Double referencePrice, Double evalRepairSum, Double evalRepairSumFirst, Double repairUnitPrice, String repairHandaddFlag, String evalType, String partId, String repairLevelCode, String repairLevelName, String parentGroupId, String repairGroupName, String repairGroupCode, String repairGroupId, String isFullPaint, Double evalHour, String evalState, String evalRemark, Double mildSysRefHour, Double mildSysRefPrice, Double middleSysRefHour, Double middleSysRefPrice, Double severeSysRefHour, Double severeSysRefPrice, String repairItemId, String repairItemCode, String repairItemName, Double apprRepairSum, Double apprHour, String apprRemark, String apprState, String repairApprCheckState, String formateRepairApprState, String isAddAppendManHourFlag, String isAddAppendMateFlag, String delFlag, String additionalFlag, String ruleModel, Double partsPrice, Integer serialNo, String incCode, String operation, Double localGuidePrice, Double localMarketPrice, Double brandPrice, Double applicablePrice, Double manuPartsPrice, String priceSchemeCode, String hourMakeupFlag, Double referencePriceCalculation, String factPartId, String partStandId, String partJyNo, String svgGroupId, String stdItemId, String stdItemCode, String evalItemId) {
        this.id = id;
        this.evalId = evalId;
        this.repairId = repairId;
        this.workTypeCode = workTypeCode;
        this.workTypeName = workTypeName;
        this.repairCode = repairCode;
        this.repairName = repairName;
        this.referenceHour = referenceHour;
        this.referencePrice = referencePrice;
        this.evalRepairSum = evalRepairSum;
        this.evalRepairSumFirst = evalRepairSumFirst;
        this.repairUnitPrice = repairUnitPrice;
        this.repairHandaddFlag = repairHandaddFlag;
        this.evalType = evalType;
        this.partId = partId;
        this.repairLevelCode = repairLevelCode;
        this.repairLevelName = repairLevelName;
        this.parentGroupId = parentGroupId;
        this.repairGroupName = repairGroupName;
        this.repairGroupCode = repairGroupCode;
        this.repairGroupId = repairGroupId;
        this.isFullPaint = isFullPaint;
        this.evalHour = evalHour;
        this.evalState = evalState;
        this.evalRemark = evalRemark;
        this.mildSysRefHour = mildSysRefHour;
        this.mildSysRefPrice = mildSysRefPrice;
        this.middleSysRefHour = middleSysRefHour;
        this.middleSysRefPrice = middleSysRefPrice;
        this.severeSysRefHour = severeSysRefHour;
        this.severeSysRefPrice = severeSysRefPrice;
        this.repairItemId = repairItemId;
        this.repairItemCode = repairItemCode;
        this.repairItemName = repairItemName;
        this.apprRepairSum = apprRepairSum;
        this.apprHour = apprHour;
        this.apprRemark = apprRemark;
        this.apprState = apprState;
        this.repairApprCheckState = repairApprCheckState;
        this.formateRepairApprState = formateRepairApprState;
        this.isAddAppendManHourFlag = isAddAppendManHourFlag;
        this.isAddAppendMateFlag = isAddAppendMateFlag;
        this.delFlag = delFlag;
        this.additionalFlag = additionalFlag;
        this.ruleModel = ruleModel;
        this.partsPrice = partsPrice;
        this.serialNo = serialNo;
        this.incCode = incCode;
        this.operation = operation;
        this.localGuidePrice = localGuidePrice;
        this.localMarketPrice = localMarketPrice;
        this.brandPrice = brandPrice;
        this.applicablePrice = applicablePrice;
        this.manuPartsPrice = manuPartsPrice;
        this.priceSchemeCode = priceSchemeCode;
        this.hourMakeupFlag = hourMakeupFlag;
        this.referencePriceCalculation = referencePriceCalculation;
        this.factPartId = factPartId;
        this.partStandId = partStandId;
        this.partJyNo = partJyNo;
        this.svgGroupId = svgGroupId;
        this.stdItemId = stdItemId;
        this.stdItemCode = stdItemCode;
        this.evalItemId = evalItemId;
    }

    /**
     * Leaves every field at its Java default: null for references and false for isChecked. Callers
     * fill it through setters. On deserialization this constructor is not run; BaseObservable's
     * no-argument constructor runs instead.
     */
    public EvalRepair() {
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    @Bindable
    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
        // The field is assigned before the notification, so a listener that calls getRepairName
        // during the callback reads the new name; swapping the two lines would show the old one.
        notifyPropertyChanged(BR.repairName);
    }

    public Double getReferenceHour() {
        return referenceHour;
    }

    /**
     * Unlike setReferencePrice, this setter sends no notification, so a view bound to the hour is
     * not refreshed when it changes.
     */
    public void setReferenceHour(Double referenceHour) {
        this.referenceHour = referenceHour;
    }

    @Bindable
    public Double getReferencePrice() {
        // The conditional mixes int 0 with Double, so the result is promoted to double and then
        // boxed again. A stored null yields 0.0 and a stored 120.5 yields 120.5, so this getter
        // never returns null. A non-null value is unboxed only after the null check, so no
        // NullPointerException can arise.
        return referencePrice == null ? 0 : referencePrice;
    }

    /**
     * Stores null as given; only the getter hides it. getReferencePrice then reads 0.0 while the
     * field itself stays null for direct field access such as serialization.
     */
    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
        notifyPropertyChanged(BR.referencePrice);
    }

    public Double getEvalRepairSum() {
        // Same null-to-0.0 rule as getReferencePrice. This property is not @Bindable, though, and
        // setEvalRepairSum sends no notification, so bound views are not refreshed by it.
        return evalRepairSum == null ? 0 : evalRepairSum;
    }

    public void setEvalRepairSum(Double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
    }

    public Double getEvalRepairSumFirst() {
        // Returns null when unset, unlike getEvalRepairSum; callers doing arithmetic must check
        // before unboxing.
        return evalRepairSumFirst;
    }

    public void setEvalRepairSumFirst(Double evalRepairSumFirst) {
        this.evalRepairSumFirst = evalRepairSumFirst;
    }

    public Double getRepairUnitPrice() {
        return repairUnitPrice;
    }

    public void setRepairUnitPrice(Double repairUnitPrice) {
        this.repairUnitPrice = repairUnitPrice;
    }

    public String getRepairHandaddFlag() {
        return repairHandaddFlag;
    }

    public void setRepairHandaddFlag(String repairHandaddFlag) {
        this.repairHandaddFlag = repairHandaddFlag;
    }

    /**
     * 评估类型
     */
    public String getEvalType() {
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getRepairLevelCode() {
        return repairLevelCode;
    }

    public void setRepairLevelCode(String repairLevelCode) {
        this.repairLevelCode = repairLevelCode;
    }

    public String getRepairLevelName() {
        return repairLevelName;
    }

    public void setRepairLevelName(String repairLevelName) {
        this.repairLevelName = repairLevelName;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public String getRepairGroupName() {
        return repairGroupName;
    }

    public void setRepairGroupName(String repairGroupName) {
        this.repairGroupName = repairGroupName;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public String getRepairGroupId() {
        return repairGroupId;
    }

    public void setRepairGroupId(String repairGroupId) {
        this.repairGroupId = repairGroupId;
    }

    public String getIsFullPaint() {
        return isFullPaint;
    }

    public void setIsFullPaint(String isFullPaint) {
        this.isFullPaint = isFullPaint;
    }

    public Double getEvalHour() {
        // May return null; nothing here derives it from referenceHour or the system reference
        // hours.
        return evalHour;
    }

    public void setEvalHour(Double evalHour) {
        this.evalHour = evalHour;
    }

    public String getEvalState() {
        return evalState;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public Double getMildSysRefHour() {
        return mildSysRefHour;
    }

    public void setMildSysRefHour(Double mildSysRefHour) {
        this.mildSysRefHour = mildSysRefHour;
    }

    public Double getMildSysRefPrice() {
        return mildSysRefPrice;
    }

    public void setMildSysRefPrice(Double mildSysRefPrice) {
        this.mildSysRefPrice = mildSysRefPrice;
    }

    public Double getMiddleSysRefHour() {
        return middleSysRefHour;
    }

    public void setMiddleSysRefHour(Double middleSysRefHour) {
        this.middleSysRefHour = middleSysRefHour;
    }

    public Double getMiddleSysRefPrice() {
        return middleSysRefPrice;
    }

    public void setMiddleSysRefPrice(Double middleSysRefPrice) {
        this.middleSysRefPrice = middleSysRefPrice;
    }

    public Double getSevereSysRefHour() {
        return severeSysRefHour;
    }

    public void setSevereSysRefHour(Double severeSysRefHour) {
        this.severeSysRefHour = severeSysRefHour;
    }

    public Double getSevereSysRefPrice() {
        return severeSysRefPrice;
    }

    public void setSevereSysRefPrice(Double severeSysRefPrice) {
        this.severeSysRefPrice = severeSysRefPrice;
    }

    public String getRepairItemCode() {
        return repairItemCode;
    }

    public void setRepairItemCode(String repairItemCode) {
        this.repairItemCode = repairItemCode;
    }

    public String getRepairItemName() {
        return repairItemName;
    }

    public void setRepairItemName(String repairItemName) {
        this.repairItemName = repairItemName;
    }

    public Double getApprRepairSum() {
        return apprRepairSum;
    }

    public void setApprRepairSum(Double apprRepairSum) {
        this.apprRepairSum = apprRepairSum;
    }

    public Double getApprHour() {
        return apprHour;
    }

    public void setApprHour(Double apprHour) {
        this.apprHour = apprHour;
    }

    public String getApprRemark() {
        return apprRemark;
    }

    public void setApprRemark(String apprRemark) {
        this.apprRemark = apprRemark;
    }

    public String getApprState() {
        return apprState;
    }

    public void setApprState(String apprState) {
        this.apprState = apprState;
    }

    public String getRepairApprCheckState() {
        return repairApprCheckState;
    }

    public void setRepairApprCheckState(String repairApprCheckState) {
        this.repairApprCheckState = repairApprCheckState;
    }

    public String getFormateRepairApprState() {
        return formateRepairApprState;
    }

    public void setFormateRepairApprState(String formateRepairApprState) {
        this.formateRepairApprState = formateRepairApprState;
    }

    public String getIsAddAppendManHourFlag() {
        return isAddAppendManHourFlag;
    }

    public void setIsAddAppendManHourFlag(String isAddAppendManHourFlag) {
        this.isAddAppendManHourFlag = isAddAppendManHourFlag;
    }

    public String getIsAddAppendMateFlag() {
        return isAddAppendMateFlag;
    }

    public void setIsAddAppendMateFlag(String isAddAppendMateFlag) {
        this.isAddAppendMateFlag = isAddAppendMateFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Getter named getIsAddFlag, so the generated id is BR.isAddFlag, which is the id setIsAddFlag
     * passes.
     */
    @Bindable
    public String getIsAddFlag() {
        return isAddFlag;
    }

    public void setIsAddFlag(String isAddFlag) {
        this.isAddFlag = isAddFlag;
        // Sent after the assignment, so listeners read the new flag during the callback.
        notifyPropertyChanged(BR.isAddFlag);
    }

    public String getAdditionalFlag() {
        return additionalFlag;
    }

    public void setAdditionalFlag(String additionalFlag) {
        this.additionalFlag = additionalFlag;
    }

    public String getRuleModel() {
        return ruleModel;
    }

    public void setRuleModel(String ruleModel) {
        this.ruleModel = ruleModel;
    }

    public Double getPartsPrice() {
        return partsPrice;
    }

    public void setPartsPrice(Double partsPrice) {
        this.partsPrice = partsPrice;
    }

    /**
     * May return null. Values are stored as given, and nothing here keeps them unique or ordered
     * across repair items.
     */
    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * For a boolean getter named isChecked, data binding drops the "is" prefix, so the generated
     * id is BR.checked rather than BR.isChecked. That is why setChecked notifies BR.checked, while
     * setIsAddFlag, whose getter is getIsAddFlag, notifies BR.isAddFlag.
     */
    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        // A listener that reads isChecked in the callback sees the new value, because the field is
        // assigned first.
        notifyPropertyChanged(BR.checked);
    }

    public String getIncCode() {
        return incCode;
    }

    public void setIncCode(String incCode) {
        this.incCode = incCode;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getRepairItemId() {
        return repairItemId;
    }

    public void setRepairItemId(String repairItemId) {
        this.repairItemId = repairItemId;
    }

    /**
     * Returns null for an instance built with the no-argument constructor until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getLocalGuidePrice() {
        return localGuidePrice;
    }

    public void setLocalGuidePrice(Double localGuidePrice) {
        this.localGuidePrice = localGuidePrice;
    }

    public Double getLocalMarketPrice() {
        return localMarketPrice;
    }

    public void setLocalMarketPrice(Double localMarketPrice) {
        this.localMarketPrice = localMarketPrice;
    }

    public Double getBrandPrice() {
        return brandPrice;
    }

    public void setBrandPrice(Double brandPrice) {
        this.brandPrice = brandPrice;
    }

    public Double getApplicablePrice() {
        return applicablePrice;
    }

    public void setApplicablePrice(Double applicablePrice) {
        this.applicablePrice = applicablePrice;
    }

    public Double getManuPartsPrice() {
        return manuPartsPrice;
    }

    public void setManuPartsPrice(Double manuPartsPrice) {
        this.manuPartsPrice = manuPartsPrice;
    }

    public String getPriceSchemeCode() {
        return priceSchemeCode;
    }

    public void setPriceSchemeCode(String priceSchemeCode) {
        this.priceSchemeCode = priceSchemeCode;
    }

    public String getPartStandId() {
        return partStandId;
    }

    public void setPartStandId(String partStandId) {
        this.partStandId = partStandId;
    }

    public String getHourMakeupFlag() {
        return hourMakeupFlag;
    }

    public void setHourMakeupFlag(String hourMakeupFlag) {
        this.hourMakeupFlag = hourMakeupFlag;
    }

    /**
     * Stored apart from referencePrice; neither setter updates the other, so the two values can
     * differ.
     */
    public Double getReferencePriceCalculation() {
        return referencePriceCalculation;
    }

    public void setReferencePriceCalculation(Double referencePriceCalculation) {
        this.referencePriceCalculation = referencePriceCalculation;
    }

    public String getFactPartId() {
        return factPartId;
    }

    public void setFactPartId(String factPartId) {
        this.factPartId = factPartId;
    }

    public String getPartJyNo() {
        return partJyNo;
    }

    public void setPartJyNo(String partJyNo) {
        this.partJyNo = partJyNo;
    }

    public String getSvgGroupId() {
        return svgGroupId;
    }

    public void setSvgGroupId(String svgGroupId) {
        this.svgGroupId = svgGroupId;
    }

    public String getStdItemId() {
        return stdItemId;
    }

    public void setStdItemId(String stdItemId) {
        this.stdItemId = stdItemId;
    }

    public String getStdItemCode() {
        return stdItemCode;
    }

    public void setStdItemCode(String stdItemCode) {
        this.stdItemCode = stdItemCode;
    }

    public String getEvalItemId() {
        return evalItemId;
    }

    /**
     * Like most setters here, this one stores the value without notifying, so only the four bound
     * properties push changes to the UI.
     */
    public void setEvalItemId(String evalItemId) {
        this.evalItemId = evalItemId;
    }
}
