/*
 * Mutable bean holding one report's accident details: identifiers, cause, duty and reason as
 * code-and-name pairs, reporter and times, huge-type data, insurer, place, course, area, weather,
 * four loss flags and an injured count. Every field is a String except injureNum, which is a Long,
 * and each accessor only reads or assigns its field. Nothing keeps a code and its matching name in
 * step, so callers that set one must set the other.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalReportInfo extends BaseDTO implements Serializable {
    /**
     * Changing it breaks deserialization of instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a String, unlike the Long id taken by LossApi.getEvalDetail.
     */
    private String id;
    private String reportCode;
    /**
     * accidentCauseCode and accidentCauseName are independent; setting the code does not look up
     * or change the name.
     */
    private String accidentCauseCode;
    private String accidentCauseName;
    /**
     * Same pattern for duty: code and name are set and read separately.
     */
    private String accidentDutyCode;
    private String accidentDutyName;
    private String reportPersonName;
    /**
     * The accessors carry the same spelling, getReportMoblePhone and setReportMoblePhone, so the
     * bean property is named reportMoblePhone.
     */
    private String reportMoblePhone;
    /**
     * reportTime and accidentTime are Strings in whatever format the caller supplies; ordering
     * them requires parsing.
     */
    private String reportTime;
    private String accidentTime;
    /**
     * A String, not a boolean, so it can be null or any text.
     */
    private String isCurrentReport;
    private String manageType;
    /**
     * A third code-and-name pair beside cause and duty, again with no link enforced between the
     * two.
     */
    private String accidentReasonCode;
    private String accidentReasonName;
    /**
     * hugeType with hugeTypeName, and hugeCode with hugeName, form two further pairs of
     * independent fields.
     */
    private String hugeType;
    private String hugeTypeName;
    private String hugeName;
    private String hugeCode;
    /**
     * Insurer code and name are likewise set separately.
     */
    private String insuranceCompanyCode;
    private String insuranceCompanyName;
    /**
     * Free text; no set of report types is enforced here.
     */
    private String reportType;
    private String accidentPlace;
    /**
     * The accident course is free text; no length limit is applied here.
     */
    private String accidentCourse;
    /**
     * The four loss flags (car, injure, cargo, thief) are separate Strings; any combination,
     * including all null, can be stored.
     */
    private String carLossFlag;
    private String injureLossFlag;
    private String cargoLossFlag;
    private String thiefLossFlag;
    /**
     * Boxed Long, so an unset count is null rather than zero.
     */
    private Long injureNum;
    /**
     * accidentArea and accidentWeather are free text with no validation.
     */
    private String accidentArea;
    private String accidentWeather;

    public EvalReportInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getHugeName() {
        return hugeName;
    }

    public void setHugeName(String hugeName) {
        this.hugeName = hugeName;
    }

    public String getHugeCode() {
        return hugeCode;
    }

    public void setHugeCode(String hugeCode) {
        this.hugeCode = hugeCode;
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

    /**
     * Returns null when unset; unboxing the result to long then throws NullPointerException.
     */
    public Long getInjureNum() {
        return injureNum;
    }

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

}
