/*
 * Holds one material entry of an evaluation as plain fields with getters and setters, and can be
 * passed through Java serialization and bound to Android data-binding layouts. Of all the setters,
 * only setEvalUnitPrice tells observers about a change, through its @Bindable getter and the
 * generated BR id. Every other setter just stores its value, so a bound view showing any other
 * field will not refresh when that field changes. Values come in either through the full
 * constructor or through the no-argument constructor followed by setters.
 */
package com.jy.eval.table.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jy.eval.BR;
import java.io.Serializable;

/**
 * BaseObservable is not Serializable, so its state, including registered property-change
 * callbacks, is not written out. After deserialization the superclass is rebuilt by its
 * no-argument constructor, so listeners must be attached again.
 */
public class EvalMaterial extends BaseObservable implements Serializable {
    /**
     * Fixed at 1 so that serialized instances stay readable after compatible edits such as adding
     * a field; changing an existing field's type still breaks reading older data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All numeric fields use boxed types, so each one may be null when unset. Unboxing one in
     * arithmetic, such as multiplying a unit price by an amount, throws NullPointerException if
     * either value is null.
     */
    private Long id;
    private Double evalMateSum;
    private String evalId;
    private String mateCode;
    private String mateName;
    /**
     * Flags and states are kept as Strings; this class gives them no allowed values and checks
     * nothing about them.
     */
    private String mateHandaddFlag;
    private Double evalMateAmount;
    private String evalItemId;
    private String mateItemCode;
    private Double conductAmount;
    private Double evalUnitPrice;
    private String evalRemark;
    private String repairId;
    private String isAddFlag;
    private String mateApprCheckState;
    private String mateItemName;
    private String ruleModel;
    private String formateMateApprState;
    private Double apprUnitPrice;
    private Double apprMateAmount;
    private String apprRemark;
    private String parameter;
    private Double price;
    private String unit;
    private String additionalFlag;
    private Double apprMateSum;
    private Integer serialNo;

    /**
     * Assigns each of the 27 arguments to the field of the same name, in declaration order, with
     * no validation. Several neighbouring parameters share a type, so swapping two Doubles or two
     * Strings at a call site still compiles. No notification is sent, since no observer can be
     * attached before construction ends.
     */
    public EvalMaterial(Long id, Double evalMateSum, String evalId, String mateCode, String mateName, String mateHandaddFlag, Double evalMateAmount, String evalItemId, String mateItemCode, Double conductAmount, Double evalUnitPrice, String evalRemark, String repairId, String isAddFlag, String mateApprCheckState, String mateItemName, String ruleModel, String formateMateApprState, Double apprUnitPrice, Double apprMateAmount, String apprRemark, String parameter, Double price, String unit, String additionalFlag, Double apprMateSum, Integer serialNo) {
        this.id = id;
        this.evalMateSum = evalMateSum;
        this.evalId = evalId;
        this.mateCode = mateCode;
        this.mateName = mateName;
        this.mateHandaddFlag = mateHandaddFlag;
        this.evalMateAmount = evalMateAmount;
        this.evalItemId = evalItemId;
        this.mateItemCode = mateItemCode;
        this.conductAmount = conductAmount;
        this.evalUnitPrice = evalUnitPrice;
        this.evalRemark = evalRemark;
        this.repairId = repairId;
        this.isAddFlag = isAddFlag;
        this.mateApprCheckState = mateApprCheckState;
        this.mateItemName = mateItemName;
        this.ruleModel = ruleModel;
        this.formateMateApprState = formateMateApprState;
        this.apprUnitPrice = apprUnitPrice;
        this.apprMateAmount = apprMateAmount;
        this.apprRemark = apprRemark;
        this.parameter = parameter;
        this.price = price;
        this.unit = unit;
        this.additionalFlag = additionalFlag;
        this.apprMateSum = apprMateSum;
        this.serialNo = serialNo;
    }

    /**
     * Leaves every field null until setters fill it in.
     */
    public EvalMaterial() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getEvalMateSum() {
        return evalMateSum;
    }

    /**
     * Stores the sum as given; it is not computed from evalUnitPrice and evalMateAmount, so
     * callers must keep these three values consistent themselves.
     */
    public void setEvalMateSum(Double evalMateSum) {
        this.evalMateSum = evalMateSum;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getMateCode() {
        return mateCode;
    }

    public void setMateCode(String mateCode) {
        this.mateCode = mateCode;
    }

    public String getMateName() {
        return mateName;
    }

    public void setMateName(String mateName) {
        this.mateName = mateName;
    }

    public String getMateHandaddFlag() {
        return mateHandaddFlag;
    }

    public void setMateHandaddFlag(String mateHandaddFlag) {
        this.mateHandaddFlag = mateHandaddFlag;
    }

    public Double getEvalMateAmount() {
        return evalMateAmount;
    }

    public void setEvalMateAmount(Double evalMateAmount) {
        this.evalMateAmount = evalMateAmount;
    }

    public String getEvalItemId() {
        return evalItemId;
    }

    public void setEvalItemId(String evalItemId) {
        this.evalItemId = evalItemId;
    }

    public String getMateItemCode() {
        return mateItemCode;
    }

    public void setMateItemCode(String mateItemCode) {
        this.mateItemCode = mateItemCode;
    }

    public Double getConductAmount() {
        return conductAmount;
    }

    public void setConductAmount(Double conductAmount) {
        this.conductAmount = conductAmount;
    }

    @Bindable
    public Double getEvalUnitPrice() {
        return evalUnitPrice;
    }

    /**
     * There is no comparison with the old value, so setting the same price again still fires a
     * notification.
     */
    public void setEvalUnitPrice(Double evalUnitPrice) {
        this.evalUnitPrice = evalUnitPrice;
        // Runs after the field is stored, so observers that read the getter see the new value;
        // without this call, bound views keep showing the old price.
        notifyPropertyChanged(BR.evalUnitPrice);
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getIsAddFlag() {
        return isAddFlag;
    }

    public void setIsAddFlag(String isAddFlag) {
        this.isAddFlag = isAddFlag;
    }

    public String getMateApprCheckState() {
        return mateApprCheckState;
    }

    public void setMateApprCheckState(String mateApprCheckState) {
        this.mateApprCheckState = mateApprCheckState;
    }

    public String getMateItemName() {
        return mateItemName;
    }

    public void setMateItemName(String mateItemName) {
        this.mateItemName = mateItemName;
    }

    public String getRuleModel() {
        return ruleModel;
    }

    public void setRuleModel(String ruleModel) {
        this.ruleModel = ruleModel;
    }

    public String getFormateMateApprState() {
        return formateMateApprState;
    }

    public void setFormateMateApprState(String formateMateApprState) {
        this.formateMateApprState = formateMateApprState;
    }

    public Double getApprUnitPrice() {
        return apprUnitPrice;
    }

    public void setApprUnitPrice(Double apprUnitPrice) {
        this.apprUnitPrice = apprUnitPrice;
    }

    public Double getApprMateAmount() {
        return apprMateAmount;
    }

    public void setApprMateAmount(Double apprMateAmount) {
        this.apprMateAmount = apprMateAmount;
    }

    public String getApprRemark() {
        return apprRemark;
    }

    public void setApprRemark(String apprRemark) {
        this.apprRemark = apprRemark;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAdditionalFlag() {
        return additionalFlag;
    }

    public void setAdditionalFlag(String additionalFlag) {
        this.additionalFlag = additionalFlag;
    }

    public Double getApprMateSum() {
        return apprMateSum;
    }

    /**
     * Like evalMateSum, this approved sum is stored as given and is never derived from
     * apprUnitPrice and apprMateAmount.
     */
    public void setApprMateSum(Double apprMateSum) {
        this.apprMateSum = apprMateSum;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

}
