/*
 * Holds one loss-part row as plain serializable state, linked to other records only through the
 * Long ids exrId and surveyId and the text reportCode. The class computes nothing and only stores
 * what callers set. A row is built in one step through the fifteen-argument constructor, or empty
 * through the no-arg constructor and then filled with setters. Equality is not overridden, so two
 * rows with the same values are still different objects to equals, HashSet and HashMap.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class ReportCarLossPart implements Serializable {
    /**
     * Fixed at 1L, so Java serialization accepts streams written before and after fields are added
     * or removed. Fields missing from an old stream read back as null (or 0 for primitives)
     * instead of raising InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long exrId;
    private Long surveyId;
    private String reportCode;
    private String plateNo;
    private String riskyType;
    private String riskyTypeCode;
    private String lossPart;
    private String lossPartCode;
    private String itemCode;
    private String itemName;
    private String feeName;
    /**
     * Kept as text, not a number, so any sum or comparison of fees must first parse it and handle
     * null or non-numeric values itself.
     */
    private String expactFee;
    private String lossDegreeDesc;
    /**
     * Boxed, so it stays null until set; unboxing it to an int, for example while sorting rows by
     * it, throws NullPointerException on such a row.
     */
    private Integer serialNo;

    /**
     * Copies each argument into the field of the same name, with no checks and no defaults. Eleven
     * String parameters sit in a row from reportCode to lossDegreeDesc, so swapping two of them
     * still compiles and silently stores the values in the wrong fields.
     */
    public ReportCarLossPart(Long id, Long exrId, Long surveyId, String reportCode, String plateNo, String riskyType, String riskyTypeCode, String lossPart, String lossPartCode, String itemCode, String itemName, String feeName, String expactFee, String lossDegreeDesc, Integer serialNo) {
        this.id = id;
        this.exrId = exrId;
        this.surveyId = surveyId;
        this.reportCode = reportCode;
        this.plateNo = plateNo;
        this.riskyType = riskyType;
        this.riskyTypeCode = riskyTypeCode;
        this.lossPart = lossPart;
        this.lossPartCode = lossPartCode;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.feeName = feeName;
        this.expactFee = expactFee;
        this.lossDegreeDesc = lossDegreeDesc;
        this.serialNo = serialNo;
    }

    /**
     * Leaves every field null, so a row built this way needs its setters called before any value
     * it depends on is read.
     */
    public ReportCarLossPart() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Each setter stores its argument as given, null included, with no trimming or validation, and
     * returns void, so calls cannot be chained.
     */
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

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getRiskyType() {
        return riskyType;
    }

    public void setRiskyType(String riskyType) {
        this.riskyType = riskyType;
    }

    public String getRiskyTypeCode() {
        return riskyTypeCode;
    }

    public void setRiskyTypeCode(String riskyTypeCode) {
        this.riskyTypeCode = riskyTypeCode;
    }

    public String getLossPart() {
        return lossPart;
    }

    public void setLossPart(String lossPart) {
        this.lossPart = lossPart;
    }

    public String getLossPartCode() {
        return lossPartCode;
    }

    public void setLossPartCode(String lossPartCode) {
        this.lossPartCode = lossPartCode;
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

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getExpactFee() {
        return expactFee;
    }

    public void setExpactFee(String expactFee) {
        this.expactFee = expactFee;
    }

    public String getLossDegreeDesc() {
        return lossDegreeDesc;
    }

    public void setLossDegreeDesc(String lossDegreeDesc) {
        this.lossDegreeDesc = lossDegreeDesc;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

}
