/*
 * Describes one coverage line: risk and item codes with names, a year value, the insured sum and
 * premium, property and attribute codes, a no-pay flag and a report code. Instances only carry
 * data; the class reads and writes fields with no checks, defaults or derived values.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class Insurance implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String policyId;
    private String riskCode;
    private String riskName;
    private String itemCode;
    private String itemName;
    /**
     * insuranceSuitYear is a String, so it is neither parsed nor range-checked here.
     */
    private String insuranceSuitYear;
    /**
     * totalInsSum and totalInsFee are nullable Doubles; binary floating point cannot hold most
     * decimal amounts exactly, so for example 0.1 + 0.2 gives 0.30000000000000004, and sums of
     * these values may need rounding.
     */
    private Double totalInsSum;
    private Double totalInsFee;
    private String insuranceProperty;
    private String itemAttribute;
    /**
     * nopayFlag is free text; no value set is enforced, so any comparison against it must match
     * the exact string stored.
     */
    private String nopayFlag;
    private String reportCode;

    /**
     * Eleven of the thirteen parameters are String; the compiler cannot catch two of them passed
     * in swapped order, so calls must follow the field order.
     */
    public Insurance(String id, String policyId, String riskCode, String riskName, String itemCode, String itemName, String insuranceSuitYear, Double totalInsSum, Double totalInsFee, String insuranceProperty, String itemAttribute, String nopayFlag, String reportCode) {
        this.id = id;
        this.policyId = policyId;
        this.riskCode = riskCode;
        this.riskName = riskName;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.insuranceSuitYear = insuranceSuitYear;
        this.totalInsSum = totalInsSum;
        this.totalInsFee = totalInsFee;
        this.insuranceProperty = insuranceProperty;
        this.itemAttribute = itemAttribute;
        this.nopayFlag = nopayFlag;
        this.reportCode = reportCode;
    }

    /**
     * Leaves all fields null, including both Double amounts.
     */
    public Insurance() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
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

    public String getInsuranceSuitYear() {
        return insuranceSuitYear;
    }

    public void setInsuranceSuitYear(String insuranceSuitYear) {
        this.insuranceSuitYear = insuranceSuitYear;
    }

    public Double getTotalInsSum() {
        return totalInsSum;
    }

    public void setTotalInsSum(Double totalInsSum) {
        this.totalInsSum = totalInsSum;
    }

    public Double getTotalInsFee() {
        return totalInsFee;
    }

    public void setTotalInsFee(Double totalInsFee) {
        this.totalInsFee = totalInsFee;
    }

    public String getInsuranceProperty() {
        return insuranceProperty;
    }

    public void setInsuranceProperty(String insuranceProperty) {
        this.insuranceProperty = insuranceProperty;
    }

    public String getItemAttribute() {
        return itemAttribute;
    }

    public void setItemAttribute(String itemAttribute) {
        this.itemAttribute = itemAttribute;
    }

    public String getNopayFlag() {
        return nopayFlag;
    }

    public void setNopayFlag(String nopayFlag) {
        this.nopayFlag = nopayFlag;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

}
