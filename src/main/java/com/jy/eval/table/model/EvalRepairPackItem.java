/*
 * A data-binding model for one work type's repair totals within an evaluation, holding reference
 * prices, evaluated and approved sums, a discount and check states and remarks. It extends
 * BaseObservable, but only the evalRepairSum property is announced: its getter carries @Bindable
 * and its setter calls notifyPropertyChanged, so a bound view refreshes when that value changes.
 * Every other setter only assigns, so a view bound to those values does not update when they
 * change.
 */
package com.jy.eval.table.model;

import android.databinding.Bindable;
import android.databinding.BaseObservable;
import com.jy.eval.BR;

public class EvalRepairPackItem extends BaseObservable {
    /**
     * A primitive double, so it starts at 0.0 rather than null. The full constructor does not take
     * it, so it is set only through setReferenceHourSum.
     */
    private double referenceHourSum;

    private Long id;
    private String evalId;
    private String workTypeCode;
    private String workTypeName;
    private Integer itemCount;
    private Double referencePrice;
    private Double afterDiscountRefPrice;
    private Double evalRepairSum;

    /**
     * Declared above its field; Java allows a method to use a field declared later in the class,
     * so this order has no effect.
     */
    public Double getEvalRepairSumFirst() {
        return evalRepairSumFirst;
    }

    public void setEvalRepairSumFirst(Double evalRepairSumFirst) {
        this.evalRepairSumFirst = evalRepairSumFirst;
    }

    /**
     * Filled by the full constructor from the argument placed right after evalRepairSum. Unlike
     * that field, changing it sends no binding notification.
     */
    private Double evalRepairSumFirst;
    private Double apprRepairSum;
    private String repairApprCheckState;
    private Double hourDiscount;
    private String delFlag;
    private String createdBy;
    private String updatedBy;

    private String apprCheckStateFlag;
    /**
     * 估损备注
     */
    private String evalRemark;
    /**
     * 审核备注
     */
    private String apprRemark;
    /**
     * 复检备注
     */
    private String recheckRemark;

    /**
     * Every field except referenceHourSum is assigned by position. Several adjacent parameters
     * share a type, such as the four Double sums and the trailing Strings, so a swapped argument
     * compiles but lands in the wrong field. Assigning fields here sends no notification to bound
     * views.
     */
    public EvalRepairPackItem(Long id, String evalId, String workTypeCode, String workTypeName,
                              Integer itemCount, Double referencePrice, Double afterDiscountRefPrice,
                              Double evalRepairSum, Double evalRepairSumFirst,Double apprRepairSum, String repairApprCheckState,
                              Double hourDiscount, String delFlag, String createdBy, String updatedBy, String apprCheckStateFlag,
                              String evalRemark, String apprRemark, String recheckRemark) {
        this.id = id;
        this.evalId = evalId;
        this.workTypeCode = workTypeCode;
        this.workTypeName = workTypeName;
        this.itemCount = itemCount;
        this.referencePrice = referencePrice;
        this.afterDiscountRefPrice = afterDiscountRefPrice;
        this.evalRepairSum = evalRepairSum;
        this.evalRepairSumFirst = evalRepairSumFirst;
        this.apprRepairSum = apprRepairSum;
        this.repairApprCheckState = repairApprCheckState;
        this.hourDiscount = hourDiscount;
        this.delFlag = delFlag;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.apprCheckStateFlag = apprCheckStateFlag;
        this.evalRemark = evalRemark;
        this.apprRemark = apprRemark;
        this.recheckRemark = recheckRemark;
    }


    /**
     * Leaves every boxed field null and referenceHourSum at 0.0.
     */
    public EvalRepairPackItem() {
    }

    public String getEvalId() {
        return evalId;
    }
    public void setEvalId(String evalId) {
        this.evalId = evalId;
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
    public Integer getItemCount() {
        return itemCount;
    }
    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }
    public Double getReferencePrice() {
        return referencePrice;
    }
    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
    }
    public Double getAfterDiscountRefPrice() {
        return afterDiscountRefPrice;
    }
    public void setAfterDiscountRefPrice(Double afterDiscountRefPrice) {
        this.afterDiscountRefPrice = afterDiscountRefPrice;
    }

    @Bindable
    public Double getEvalRepairSum() {
        return evalRepairSum;
    }
    public void setEvalRepairSum(Double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
        // Must come after the assignment so that observers reading the getter see the new value;
        // without this call, bound views would keep showing the old sum.
        notifyPropertyChanged(BR.evalRepairSum);
    }


    public Double getApprRepairSum() {
        return apprRepairSum;
    }
    public void setApprRepairSum(Double apprRepairSum) {
        // A plain assignment with no notification, so a view bound to the approved sum does not
        // refresh when this changes.
        this.apprRepairSum = apprRepairSum;
    }
    public String getRepairApprCheckState() {
        return repairApprCheckState;
    }
    public void setRepairApprCheckState(String repairApprCheckState) {
        this.repairApprCheckState = repairApprCheckState;
    }
    public Double getHourDiscount() {
        return hourDiscount;
    }
    public void setHourDiscount(Double hourDiscount) {
        this.hourDiscount = hourDiscount;
    }
    public String getDelFlag() {
        return delFlag;
    }
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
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
    public double getReferenceHourSum() {
        return referenceHourSum;
    }
    /**
     * Takes a primitive, so null cannot be stored; a caller holding a null Double would throw a
     * NullPointerException when unboxing it for this call.
     */
    public void setReferenceHourSum(double referenceHourSum) {
        this.referenceHourSum = referenceHourSum;
    }
    public String getApprCheckStateFlag() {
        return apprCheckStateFlag;
    }

    public void setApprCheckStateFlag(String apprCheckStateFlag) {
        this.apprCheckStateFlag = apprCheckStateFlag;
    }
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getRecheckRemark() {
        return recheckRemark;
    }

    public void setRecheckRemark(String recheckRemark) {
        this.recheckRemark = recheckRemark;
    }
}
