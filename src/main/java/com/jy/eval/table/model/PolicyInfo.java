/*
 * Collects the policy data for a report: policy and report identifiers, cover start and end dates,
 * vehicle, insured person, company and branch codes with names, the total insured sum, risk,
 * customer and channel codes, and billing, holding, owner, driver and handler details. It is a
 * flat carrier: the thirty-one-argument constructor or the setters store each value, the getters
 * return it, and no method reads more than one field. Thirty of its fields are Strings and
 * totalInsSum is its only number.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class PolicyInfo implements Serializable {
    /**
     * Fixed at 1L, so Java serialization keeps reading older streams after fields change; fields
     * missing from a stream come back null.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String policyCode;
    /**
     * reportId and reportCode are held as two separate values; nothing here keeps them consistent,
     * so updating one through its setter leaves the other as it was.
     */
    private String reportId;
    private String reportCode;
    /**
     * insureBgnDate and insureEndDate are strings; nothing checks their format or that the start
     * comes before the end, and comparing them as text only orders them correctly when both use
     * the same fixed-width format such as yyyy-MM-dd.
     */
    private String insureBgnDate;
    private String insureEndDate;
    private String vehicleCode;
    private String vehicleName;
    private String insuredPerson;
    /**
     * companyCode and companyName, like the other code and name pairs here, are independent
     * fields, so a code change does not refresh its name.
     */
    private String companyCode;
    private String companyName;
    /**
     * totalInsSum is a nullable Double; unboxing it when null throws NullPointerException, and
     * binary floating point stores most decimal amounts only approximately, e.g. 0.1 becomes the
     * nearest double.
     */
    private Double totalInsSum;
    /**
     * riskCode and riskName match fields of Insurance by name only; nothing in either class copies
     * or checks one against the other.
     */
    private String riskType;
    private String riskCode;
    private String riskName;
    private String customerTypeCode;
    private String customerTypeName;
    private String specifyAssume;
    private String channelCode;
    private String channelName;
    /**
     * billDate and policyHoldDate are also raw strings, with the same lack of parsing as the cover
     * dates.
     */
    private String billDate;
    private String policyHoldDate;
    private String modelName;
    private String carOwner;
    private String identityNo;
    /**
     * carOwner, driverName, insuredPerson and dealPerson are four independent text fields; the
     * class never copies one into another, so each must be set on its own even when two hold the
     * same value.
     */
    private String driverName;
    private String proxyInfo;
    /**
     * accidentNum is a String; turning it into a number needs parsing, which throws
     * NumberFormatException on non-numeric text such as an empty string.
     */
    private String accidentNum;
    private String dealPerson;
    /**
     * These branch code and name fields are separate from companyCode and companyName; setting one
     * pair leaves the other unchanged.
     */
    private String insuranceBranchCompanyCode;
    private String insuranceBranchCompanyName;

    /**
     * Thirty of the thirty-one parameters are String, so the compiler flags almost no argument
     * mix-up; keep to the field order, e.g. passing reportCode in reportId's slot compiles and
     * stores both values in the wrong fields.
     */
    public PolicyInfo(String id, String policyCode, String reportId, String reportCode, String insureBgnDate, String insureEndDate, String vehicleCode, String vehicleName, String insuredPerson, String companyCode, String companyName, Double totalInsSum, String riskType, String riskCode, String riskName, String customerTypeCode, String customerTypeName, String specifyAssume, String channelCode, String channelName, String billDate, String policyHoldDate, String modelName, String carOwner, String identityNo, String driverName, String proxyInfo, String accidentNum, String dealPerson, String insuranceBranchCompanyCode, String insuranceBranchCompanyName) {
        this.id = id;
        this.policyCode = policyCode;
        this.reportId = reportId;
        this.reportCode = reportCode;
        this.insureBgnDate = insureBgnDate;
        this.insureEndDate = insureEndDate;
        this.vehicleCode = vehicleCode;
        this.vehicleName = vehicleName;
        this.insuredPerson = insuredPerson;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.totalInsSum = totalInsSum;
        this.riskType = riskType;
        this.riskCode = riskCode;
        this.riskName = riskName;
        this.customerTypeCode = customerTypeCode;
        this.customerTypeName = customerTypeName;
        this.specifyAssume = specifyAssume;
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.billDate = billDate;
        this.policyHoldDate = policyHoldDate;
        this.modelName = modelName;
        this.carOwner = carOwner;
        this.identityNo = identityNo;
        this.driverName = driverName;
        this.proxyInfo = proxyInfo;
        this.accidentNum = accidentNum;
        this.dealPerson = dealPerson;
        this.insuranceBranchCompanyCode = insuranceBranchCompanyCode;
        this.insuranceBranchCompanyName = insuranceBranchCompanyName;
    }

    /**
     * Leaves every field null; callers populate it through setters before use.
     */
    public PolicyInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getInsureBgnDate() {
        return insureBgnDate;
    }

    public void setInsureBgnDate(String insureBgnDate) {
        this.insureBgnDate = insureBgnDate;
    }

    public String getInsureEndDate() {
        return insureEndDate;
    }

    public void setInsureEndDate(String insureEndDate) {
        this.insureEndDate = insureEndDate;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getInsuredPerson() {
        return insuredPerson;
    }

    public void setInsuredPerson(String insuredPerson) {
        this.insuredPerson = insuredPerson;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Double getTotalInsSum() {
        return totalInsSum;
    }

    public void setTotalInsSum(Double totalInsSum) {
        this.totalInsSum = totalInsSum;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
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

    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    public void setCustomerTypeCode(String customerTypeCode) {
        this.customerTypeCode = customerTypeCode;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getSpecifyAssume() {
        return specifyAssume;
    }

    public void setSpecifyAssume(String specifyAssume) {
        this.specifyAssume = specifyAssume;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getPolicyHoldDate() {
        return policyHoldDate;
    }

    public void setPolicyHoldDate(String policyHoldDate) {
        this.policyHoldDate = policyHoldDate;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getProxyInfo() {
        return proxyInfo;
    }

    public void setProxyInfo(String proxyInfo) {
        this.proxyInfo = proxyInfo;
    }

    public String getAccidentNum() {
        return accidentNum;
    }

    public void setAccidentNum(String accidentNum) {
        this.accidentNum = accidentNum;
    }

    public String getDealPerson() {
        return dealPerson;
    }

    public void setDealPerson(String dealPerson) {
        this.dealPerson = dealPerson;
    }

    public String getInsuranceBranchCompanyCode() {
        return insuranceBranchCompanyCode;
    }

    public void setInsuranceBranchCompanyCode(String insuranceBranchCompanyCode) {
        this.insuranceBranchCompanyCode = insuranceBranchCompanyCode;
    }

    public String getInsuranceBranchCompanyName() {
        return insuranceBranchCompanyName;
    }

    public void setInsuranceBranchCompanyName(String insuranceBranchCompanyName) {
        this.insuranceBranchCompanyName = insuranceBranchCompanyName;
    }

}
