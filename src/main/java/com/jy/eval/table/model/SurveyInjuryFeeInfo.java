/*
 * Holds one injury fee line as serializable state: the fee's name and code, three Double amounts,
 * risk and item codes with their names, and a remark, tied to other records through exrId,
 * surveyId and reportCode. Values arrive through the fourteen-argument constructor or through
 * setters. None of them is computed from another.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class SurveyInjuryFeeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long exrId;
    private Long surveyId;
    private String reportCode;
    private String feeName;
    private String feeNameCode;
    /**
     * unitPrice, amount and lossPrice are stored separately, and lossPrice is never derived. With
     * unitPrice 120.0 and amount 3.0, lossPrice stays whatever the caller set, not 360.0, unless
     * the caller computes and sets it.
     */
    private Double unitPrice;
    private Double amount;
    /**
     * Boxed, so null until set. Arithmetic that unboxes any of the three amounts throws
     * NullPointerException on an unset value.
     */
    private Double lossPrice;
    private String riskCode;
    private String riskName;
    private String itemCode;
    private String itemName;
    private String feeRemark;

    /**
     * Copies each argument into its field without checks. The three Doubles sit in a row as the
     * seventh, eighth and ninth parameters, so passing amount and unitPrice in swapped order
     * compiles and corrupts the fee silently.
     */
    public SurveyInjuryFeeInfo(Long id, Long exrId, Long surveyId, String reportCode, String feeName, String feeNameCode, Double unitPrice, Double amount, Double lossPrice, String riskCode, String riskName, String itemCode, String itemName, String feeRemark) {
        this.id = id;
        this.exrId = exrId;
        this.surveyId = surveyId;
        this.reportCode = reportCode;
        this.feeName = feeName;
        this.feeNameCode = feeNameCode;
        this.unitPrice = unitPrice;
        this.amount = amount;
        this.lossPrice = lossPrice;
        this.riskCode = riskCode;
        this.riskName = riskName;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.feeRemark = feeRemark;
    }

    /**
     * Leaves all fields null, including the three amounts, so readers must not assume 0.0.
     */
    public SurveyInjuryFeeInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getExrId() {
        return exrId;
    }

    public void setExrId(Long exrId) {
        this.exrId = exrId;
    }

    public Long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getFeeNameCode() {
        return feeNameCode;
    }

    public void setFeeNameCode(String feeNameCode) {
        this.feeNameCode = feeNameCode;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getLossPrice() {
        return lossPrice;
    }

    /**
     * Accepts any value, including null, negatives and NaN; no link to unitPrice or amount is
     * checked.
     */
    public void setLossPrice(Double lossPrice) {
        this.lossPrice = lossPrice;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getFeeRemark() {
        return feeRemark;
    }

    public void setFeeRemark(String feeRemark) {
        this.feeRemark = feeRemark;
    }

}
