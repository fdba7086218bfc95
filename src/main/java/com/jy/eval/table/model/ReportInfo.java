/*
 * Carries one report's data as a flat, serializable set of forty-four fields and does no computing
 * of its own. Forty-two fields are Strings, including every code, name, time, coordinate and flag;
 * injureNum is a boxed Long and completeDegree is a primitive double. Callers either pass all
 * values to the constructor in declaration order, or create an empty instance and set fields one
 * by one. No setter checks its input, and no field is tied to another, so keeping codes, names and
 * flags in step is left to the code that fills the object.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class ReportInfo implements Serializable {
    /**
     * Pinned at 1L so serialized instances stay readable after fields change: fields absent from
     * an older stream come back as null, or 0.0 for completeDegree, rather than failing the read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A String here, while the loss-part, search, injury-fee, task and status classes in this
     * package use Long ids, so joining or comparing with them needs a conversion. id, reportCode
     * and reportId are three separate fields that nothing in this class keeps consistent.
     */
    private String id;
    private String userId;
    private String reportCode;
    private String accidentCauseCode;
    private String accidentCauseName;
    private String accidentDutyCode;
    private String accidentDutyName;
    private String reportPersonName;
    private String reportMoblePhone;
    /**
     * Both times are plain strings, so ordering them, for example checking that accidentTime comes
     * before reportTime, works by String.compareTo only when every writer uses the same
     * fixed-width format. "2023-01-05 09:00" sorts correctly against "2023-01-05 10:30", but
     * "9:00" sorts after "10:30" because '9' is greater than '1'.
     */
    private String reportTime;
    private String accidentTime;
    /**
     * Held as a String rather than a boolean, as are all the flag fields below, so tests must
     * compare text and must treat null as a separate unset state.
     */
    private String isCurrentReport;
    private String manageType;
    private String accidentReasonCode;
    private String accidentReasonName;
    private String hugeType;
    private String hugeTypeName;
    private String hugeCode;
    private String hugeName;
    private String insuranceCompanyCode;
    private String insuranceCompanyName;
    private String reportType;
    private String accidentPlace;
    /**
     * Coordinates are stored as text; converting one with Double.parseDouble throws
     * NumberFormatException on an empty or malformed value and NullPointerException on null, so
     * callers must guard before doing any distance math.
     */
    private String longitude;
    private String latitude;
    private String accidentCourse;
    /**
     * The four loss flags are independent Strings; setting one does not change the others or
     * injureNum, so any rule linking them belongs to the caller.
     */
    private String carLossFlag;
    private String injureLossFlag;
    private String cargoLossFlag;
    private String thiefLossFlag;
    /**
     * Boxed Long, null until set, and unrelated in code to injureLossFlag or injuryFlag; a count
     * of 2 can sit beside any flag value.
     */
    private Long injureNum;
    private String accidentArea;
    private String accidentWeather;
    private String channelCode;
    private String channelName;
    /**
     * The only primitive field, so it reads 0.0 rather than null when never set, and a caller
     * cannot tell an unset degree from a real zero. completeFlag is stored separately, and nothing
     * here derives one from the other.
     */
    private double completeDegree;
    private String completeFlag;
    private String surveyFlag;
    private String aimCarFlag;
    private String damageFlag;
    private String thirdCarFlag;
    private String injuryFlag;
    /**
     * Named plateNum here and in SurveyAimCar but plateNo in ReportCarLossPart, so code that
     * copies a plate between these classes has to map the two names explicitly.
     */
    private String plateNum;
    private String reportId;

    /**
     * Assigns all forty-four arguments straight to fields. The first thirty parameters are
     * consecutive Strings, then come a Long, four Strings, the double and eight more Strings. A
     * misplaced String argument in those runs compiles without complaint and lands in the wrong
     * field.
     */
    public ReportInfo(String id, String userId, String reportCode, String accidentCauseCode, String accidentCauseName, String accidentDutyCode, String accidentDutyName, String reportPersonName, String reportMoblePhone, String reportTime, String accidentTime, String isCurrentReport, String manageType, String accidentReasonCode, String accidentReasonName, String hugeType, String hugeTypeName, String hugeCode, String hugeName, String insuranceCompanyCode, String insuranceCompanyName, String reportType, String accidentPlace, String longitude, String latitude, String accidentCourse, String carLossFlag, String injureLossFlag, String cargoLossFlag, String thiefLossFlag, Long injureNum, String accidentArea, String accidentWeather, String channelCode, String channelName, double completeDegree, String completeFlag, String surveyFlag, String aimCarFlag, String damageFlag, String thirdCarFlag, String injuryFlag, String plateNum, String reportId) {
        this.id = id;
        this.userId = userId;
        this.reportCode = reportCode;
        this.accidentCauseCode = accidentCauseCode;
        this.accidentCauseName = accidentCauseName;
        this.accidentDutyCode = accidentDutyCode;
        this.accidentDutyName = accidentDutyName;
        this.reportPersonName = reportPersonName;
        this.reportMoblePhone = reportMoblePhone;
        this.reportTime = reportTime;
        this.accidentTime = accidentTime;
        this.isCurrentReport = isCurrentReport;
        this.manageType = manageType;
        this.accidentReasonCode = accidentReasonCode;
        this.accidentReasonName = accidentReasonName;
        this.hugeType = hugeType;
        this.hugeTypeName = hugeTypeName;
        this.hugeCode = hugeCode;
        this.hugeName = hugeName;
        this.insuranceCompanyCode = insuranceCompanyCode;
        this.insuranceCompanyName = insuranceCompanyName;
        this.reportType = reportType;
        this.accidentPlace = accidentPlace;
        this.longitude = longitude;
        this.latitude = latitude;
        this.accidentCourse = accidentCourse;
        this.carLossFlag = carLossFlag;
        this.injureLossFlag = injureLossFlag;
        this.cargoLossFlag = cargoLossFlag;
        this.thiefLossFlag = thiefLossFlag;
        this.injureNum = injureNum;
        this.accidentArea = accidentArea;
        this.accidentWeather = accidentWeather;
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.completeDegree = completeDegree;
        this.completeFlag = completeFlag;
        this.surveyFlag = surveyFlag;
        this.aimCarFlag = aimCarFlag;
        this.damageFlag = damageFlag;
        this.thirdCarFlag = thirdCarFlag;
        this.injuryFlag = injuryFlag;
        this.plateNum = plateNum;
        this.reportId = reportId;
    }

    /**
     * Leaves every reference field null and completeDegree at 0.0; every later value comes only
     * through the setters.
     */
    public ReportInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getAccidentCauseCode() {
        return accidentCauseCode;
    }

    public void setAccidentCauseCode(String accidentCauseCode) {
        this.accidentCauseCode = accidentCauseCode;
    }

    public String getAccidentCauseName() {
        return accidentCauseName;
    }

    public void setAccidentCauseName(String accidentCauseName) {
        this.accidentCauseName = accidentCauseName;
    }

    public String getAccidentDutyCode() {
        return accidentDutyCode;
    }

    public void setAccidentDutyCode(String accidentDutyCode) {
        this.accidentDutyCode = accidentDutyCode;
    }

    public String getAccidentDutyName() {
        return accidentDutyName;
    }

    public void setAccidentDutyName(String accidentDutyName) {
        this.accidentDutyName = accidentDutyName;
    }

    public String getReportPersonName() {
        return reportPersonName;
    }

    public void setReportPersonName(String reportPersonName) {
        this.reportPersonName = reportPersonName;
    }

    public String getReportMoblePhone() {
        return reportMoblePhone;
    }

    public void setReportMoblePhone(String reportMoblePhone) {
        this.reportMoblePhone = reportMoblePhone;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getIsCurrentReport() {
        return isCurrentReport;
    }

    public void setIsCurrentReport(String isCurrentReport) {
        this.isCurrentReport = isCurrentReport;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getAccidentReasonCode() {
        return accidentReasonCode;
    }

    public void setAccidentReasonCode(String accidentReasonCode) {
        this.accidentReasonCode = accidentReasonCode;
    }

    public String getAccidentReasonName() {
        return accidentReasonName;
    }

    public void setAccidentReasonName(String accidentReasonName) {
        this.accidentReasonName = accidentReasonName;
    }

    public String getHugeType() {
        return hugeType;
    }

    public void setHugeType(String hugeType) {
        this.hugeType = hugeType;
    }

    public String getHugeTypeName() {
        return hugeTypeName;
    }

    public void setHugeTypeName(String hugeTypeName) {
        this.hugeTypeName = hugeTypeName;
    }

    public String getHugeCode() {
        return hugeCode;
    }

    public void setHugeCode(String hugeCode) {
        this.hugeCode = hugeCode;
    }

    public String getHugeName() {
        return hugeName;
    }

    public void setHugeName(String hugeName) {
        this.hugeName = hugeName;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getAccidentPlace() {
        return accidentPlace;
    }

    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAccidentCourse() {
        return accidentCourse;
    }

    public void setAccidentCourse(String accidentCourse) {
        this.accidentCourse = accidentCourse;
    }

    public String getCarLossFlag() {
        return carLossFlag;
    }

    public void setCarLossFlag(String carLossFlag) {
        this.carLossFlag = carLossFlag;
    }

    public String getInjureLossFlag() {
        return injureLossFlag;
    }

    public void setInjureLossFlag(String injureLossFlag) {
        this.injureLossFlag = injureLossFlag;
    }

    public String getCargoLossFlag() {
        return cargoLossFlag;
    }

    public void setCargoLossFlag(String cargoLossFlag) {
        this.cargoLossFlag = cargoLossFlag;
    }

    public String getThiefLossFlag() {
        return thiefLossFlag;
    }

    public void setThiefLossFlag(String thiefLossFlag) {
        this.thiefLossFlag = thiefLossFlag;
    }

    public Long getInjureNum() {
        return injureNum;
    }

    /**
     * Accepts null as well as any negative or zero count; no range is enforced.
     */
    public void setInjureNum(Long injureNum) {
        this.injureNum = injureNum;
    }

    public String getAccidentArea() {
        return accidentArea;
    }

    public void setAccidentArea(String accidentArea) {
        this.accidentArea = accidentArea;
    }

    public String getAccidentWeather() {
        return accidentWeather;
    }

    public void setAccidentWeather(String accidentWeather) {
        this.accidentWeather = accidentWeather;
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

    /**
     * Returns a primitive, so it never yields null and needs no null check, unlike getInjureNum.
     */
    public double getCompleteDegree() {
        return completeDegree;
    }

    /**
     * Stores any double, including negatives, NaN and infinities, because no range check is made.
     */
    public void setCompleteDegree(double completeDegree) {
        this.completeDegree = completeDegree;
    }

    public String getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(String completeFlag) {
        this.completeFlag = completeFlag;
    }

    public String getSurveyFlag() {
        return surveyFlag;
    }

    public void setSurveyFlag(String surveyFlag) {
        this.surveyFlag = surveyFlag;
    }

    public String getAimCarFlag() {
        return aimCarFlag;
    }

    public void setAimCarFlag(String aimCarFlag) {
        this.aimCarFlag = aimCarFlag;
    }

    public String getDamageFlag() {
        return damageFlag;
    }

    public void setDamageFlag(String damageFlag) {
        this.damageFlag = damageFlag;
    }

    public String getThirdCarFlag() {
        return thirdCarFlag;
    }

    public void setThirdCarFlag(String thirdCarFlag) {
        this.thirdCarFlag = thirdCarFlag;
    }

    public String getInjuryFlag() {
        return injuryFlag;
    }

    public void setInjuryFlag(String injuryFlag) {
        this.injuryFlag = injuryFlag;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

}
