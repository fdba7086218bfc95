/*
 * Carries one past payment record alongside a report code: earlier report, policy and case codes,
 * the amount and count paid, and examiner, date, state, method and time fields. It does no
 * computation; every value arrives through the twelve-argument constructor or the setters and
 * leaves unchanged through the getters.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class HistoricalPaymentInfo implements Serializable {
    /**
     * Fixed at 1L, so Java serialization treats streams written before and after a field change as
     * compatible; a removed field is dropped and an added one reads back as null.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String reportCode;
    private String hisReportCode;
    private String hisPolicyCode;
    private String hisPaycaseCode;
    /**
     * hisPaySum and hisPayNum are boxed Doubles and may be null; unboxing one in arithmetic
     * without a null check throws NullPointerException.
     */
    private Double hisPaySum;
    private Double hisPayNum;
    private String hisClaimsExaminers;
    /**
     * Date and time values such as hisNuclearDate and hisPayclearTime are held as raw strings with
     * no parsing or format check, so their format depends on whoever sets them.
     */
    private String hisNuclearDate;
    private String hisClaimState;
    private String hisPayWay;
    private String hisPayclearTime;

    /**
     * Ten of the twelve parameters are String, so passing two of them in swapped order still
     * compiles and silently stores values in the wrong fields; match the field order above.
     */
    public HistoricalPaymentInfo(String id, String reportCode, String hisReportCode, String hisPolicyCode, String hisPaycaseCode, Double hisPaySum, Double hisPayNum, String hisClaimsExaminers, String hisNuclearDate, String hisClaimState, String hisPayWay, String hisPayclearTime) {
        this.id = id;
        this.reportCode = reportCode;
        this.hisReportCode = hisReportCode;
        this.hisPolicyCode = hisPolicyCode;
        this.hisPaycaseCode = hisPaycaseCode;
        this.hisPaySum = hisPaySum;
        this.hisPayNum = hisPayNum;
        this.hisClaimsExaminers = hisClaimsExaminers;
        this.hisNuclearDate = hisNuclearDate;
        this.hisClaimState = hisClaimState;
        this.hisPayWay = hisPayWay;
        this.hisPayclearTime = hisPayclearTime;
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public HistoricalPaymentInfo() {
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

    public String getHisReportCode() {
        return hisReportCode;
    }

    public void setHisReportCode(String hisReportCode) {
        this.hisReportCode = hisReportCode;
    }

    public String getHisPolicyCode() {
        return hisPolicyCode;
    }

    public void setHisPolicyCode(String hisPolicyCode) {
        this.hisPolicyCode = hisPolicyCode;
    }

    public String getHisPaycaseCode() {
        return hisPaycaseCode;
    }

    public void setHisPaycaseCode(String hisPaycaseCode) {
        this.hisPaycaseCode = hisPaycaseCode;
    }

    public Double getHisPaySum() {
        return hisPaySum;
    }

    public void setHisPaySum(Double hisPaySum) {
        this.hisPaySum = hisPaySum;
    }

    public Double getHisPayNum() {
        return hisPayNum;
    }

    public void setHisPayNum(Double hisPayNum) {
        this.hisPayNum = hisPayNum;
    }

    public String getHisClaimsExaminers() {
        return hisClaimsExaminers;
    }

    public void setHisClaimsExaminers(String hisClaimsExaminers) {
        this.hisClaimsExaminers = hisClaimsExaminers;
    }

    public String getHisNuclearDate() {
        return hisNuclearDate;
    }

    public void setHisNuclearDate(String hisNuclearDate) {
        this.hisNuclearDate = hisNuclearDate;
    }

    public String getHisClaimState() {
        return hisClaimState;
    }

    public void setHisClaimState(String hisClaimState) {
        this.hisClaimState = hisClaimState;
    }

    public String getHisPayWay() {
        return hisPayWay;
    }

    public void setHisPayWay(String hisPayWay) {
        this.hisPayWay = hisPayWay;
    }

    public String getHisPayclearTime() {
        return hisPayclearTime;
    }

    public void setHisPayclearTime(String hisPayclearTime) {
        this.hisPayclearTime = hisPayclearTime;
    }

}
