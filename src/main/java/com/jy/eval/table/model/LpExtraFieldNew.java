/*
 * Carries extra details for one vehicle insurance assessment, linked by evalId: vehicle use and
 * insurance data, the driver's identity and licence class, the loss place, case type and source,
 * recovery and survey types, owner contact, accident and repair times as preformatted strings, and
 * subrogation, liability and client management codes. It extends BaseDTO and adds only state and
 * accessors. Fourteen setters trim their input and pass null through unchanged. The remaining
 * setters and the all-args constructor store input as given, so the same text can end up stored
 * with or without surrounding spaces depending on how it was set.
 */
package com.jy.eval.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 公估车险额外字段
 *
 */
public class LpExtraFieldNew extends BaseDTO {
    /**
     * Own key of this extra-field row; evalId is the link to the parent assessment record.
     */
    private Long id;
    /**公估车险信息主键ID,关联公估车险信息*/
    private Long evalId;
    /**车辆使用性质*/
    private String vehicleTypesCode;
    /**险别*/
    private String insuranceType;
    /**变速箱型号*/
    private String gearboxModel;
    /**保险条件*/
    private String insuranceCondit;
    /**驾驶员姓名*/
    private String driverName;
    /**性别*/
    private String driverSex;
    /**证件类型*/
    private String driverIdentificaType;
    /**证件号码*/
    private String driverIdentificaNum;
    /**准驾车型*/
    private String driverModelType;
    /**出险地点*/
    private String evlaLossPlace;
    /**估损类型(案件类型)*/
    private String evalSourceType;
    /**估损来源（案件来源）*/
    private String evalSource;
   /**回收类型*/
    private String evalRecoveryType;
    /**勘验方式*/
    private String surveyType;
    /**车主姓名*/
    private String carOwner;
    /**移动电话*/
    private String mobile;
    /**出险时间*/
    private String accidentTimeFormate;
    /**修复时间*/
    private String repairTimeFormate;
    /**车系划分*/
    private String carKindCode;

    /** 是否代位追偿 */
    private String subrogationFlag;

    /** 事故责任 */
    private String accidentDutyCode;
    /** 委托方管理类型 */
    private String manageTypeCode;

    public String getSubrogationFlag() {
        return subrogationFlag;
    }

    /**
     * This setter and the two that follow store values untrimmed, unlike most setters further
     * down.
     */
    public void setSubrogationFlag(String subrogationFlag) {
        this.subrogationFlag = subrogationFlag;
    }

    public String getAccidentDutyCode() {
        return accidentDutyCode;
    }

    public void setAccidentDutyCode(String accidentDutyCode) {
        this.accidentDutyCode = accidentDutyCode;
    }

    public String getManageTypeCode() {
        return manageTypeCode;
    }

    public void setManageTypeCode(String manageTypeCode) {
        this.manageTypeCode = manageTypeCode;
    }

    /**
     * Parameter order differs from field order: accidentTimeFormate and repairTimeFormate come
     * right after evlaLossPlace and before evalSourceType, and carKindCode follows mobile. Because
     * nearly every parameter is a String, a call written in field order compiles but puts values
     * in the wrong fields. Arguments skip the setters' trimming, so " A1 " keeps its spaces here
     * but becomes "A1" through setDriverModelType.
     */
    public LpExtraFieldNew(Long id, Long evalId, String vehicleTypesCode, String insuranceType, String gearboxModel, String insuranceCondit, String driverName, String driverSex, String driverIdentificaType, String driverIdentificaNum, String driverModelType, String evlaLossPlace, String accidentTimeFormate, String repairTimeFormate, String evalSourceType, String evalSource, String evalRecoveryType, String surveyType, String carOwner, String mobile,String carKindCode,  String subrogationFlag, String accidentDutyCode, String manageTypeCode) {
        this.id = id;
        this.evalId = evalId;
        this.vehicleTypesCode = vehicleTypesCode;
        this.insuranceType = insuranceType;
        this.gearboxModel = gearboxModel;
        this.insuranceCondit = insuranceCondit;
        this.driverName = driverName;
        this.driverSex = driverSex;
        this.driverIdentificaType = driverIdentificaType;
        this.driverIdentificaNum = driverIdentificaNum;
        this.driverModelType = driverModelType;
        this.evlaLossPlace = evlaLossPlace;
        this.accidentTimeFormate = accidentTimeFormate;
        this.repairTimeFormate = repairTimeFormate;
        this.evalSourceType = evalSourceType;
        this.evalSource = evalSource;
        this.evalRecoveryType = evalRecoveryType;
        this.surveyType = surveyType;
        this.carOwner = carOwner;
        this.mobile = mobile;
        this.carKindCode = carKindCode;
        this.subrogationFlag = subrogationFlag;
        this.accidentDutyCode = accidentDutyCode;
        this.manageTypeCode = manageTypeCode;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public LpExtraFieldNew() {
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

    public String getVehicleTypesCode() {
        return vehicleTypesCode;
    }

    public void setVehicleTypesCode(String vehicleTypesCode) {
        // Trims leading and trailing whitespace but keeps null as null rather than turning it into
        // an empty string; an all-blank value such as "   " is stored as "", not null.
        this.vehicleTypesCode = vehicleTypesCode == null ? null : vehicleTypesCode.trim();
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType == null ? null : insuranceType.trim();
    }

    public String getGearboxModel() {
        return gearboxModel;
    }

    public void setGearboxModel(String gearboxModel) {
        this.gearboxModel = gearboxModel == null ? null : gearboxModel.trim();
    }

    public String getInsuranceCondit() {
        return insuranceCondit;
    }

    public void setInsuranceCondit(String insuranceCondit) {
        this.insuranceCondit = insuranceCondit == null ? null : insuranceCondit.trim();
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName == null ? null : driverName.trim();
    }

    public String getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex == null ? null : driverSex.trim();
    }

    public String getDriverIdentificaType() {
        return driverIdentificaType;
    }

    public void setDriverIdentificaType(String driverIdentificaType) {
        this.driverIdentificaType = driverIdentificaType == null ? null : driverIdentificaType.trim();
    }

    public String getDriverIdentificaNum() {
        return driverIdentificaNum;
    }

    public void setDriverIdentificaNum(String driverIdentificaNum) {
        // Trimming here means " X12 " and "X12" are stored identically, so later text comparisons
        // on the number see the same value.
        this.driverIdentificaNum = driverIdentificaNum == null ? null : driverIdentificaNum.trim();
    }

    public String getDriverModelType() {
        return driverModelType;
    }

    public void setDriverModelType(String driverModelType) {
        this.driverModelType = driverModelType == null ? null : driverModelType.trim();
    }

    public String getEvlaLossPlace() {
        return evlaLossPlace;
    }

    public void setEvlaLossPlace(String evlaLossPlace) {
        this.evlaLossPlace = evlaLossPlace == null ? null : evlaLossPlace.trim();
    }

    public String getEvalSourceType() {
        return evalSourceType;
    }

    public void setEvalSourceType(String evalSourceType) {
        this.evalSourceType = evalSourceType == null ? null : evalSourceType.trim();
    }

    public String getEvalSource() {
        return evalSource;
    }

    public void setEvalSource(String evalSource) {
        this.evalSource = evalSource == null ? null : evalSource.trim();
    }

    public String getEvalRecoveryType() {
        return evalRecoveryType;
    }

    public void setEvalRecoveryType(String evalRecoveryType) {
        this.evalRecoveryType = evalRecoveryType == null ? null : evalRecoveryType.trim();
    }

    public String getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType == null ? null : surveyType.trim();
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        // From here on the setters store values untrimmed, so surrounding spaces in the owner name
        // or phone number are kept.
        this.carOwner = carOwner;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccidentTimeFormate() {
        return accidentTimeFormate;
    }

    /**
     * Kept as text, not a date; this class never parses it, so malformed date text is stored as
     * readily as valid text.
     */
    public void setAccidentTimeFormate(String accidentTimeFormate) {
        this.accidentTimeFormate = accidentTimeFormate;
    }

    public String getRepairTimeFormate() {
        return repairTimeFormate;
    }

    public void setRepairTimeFormate(String repairTimeFormate) {
        this.repairTimeFormate = repairTimeFormate;
    }

    public String getCarKindCode() {
        return carKindCode;
    }

    /**
     * Stored untrimmed, like the other setters after setSurveyType.
     */
    public void setCarKindCode(String carKindCode) {
        this.carKindCode = carKindCode;
    }
}
