/*
 * Holds one vehicle entry of a report: a Long id, an Integer serial number, the report code and
 * the plate, VIN, engine and car type values, with plain accessors and no checks.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class ReportCar implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * serialNo is a nullable Integer; unboxing a null one, for example when sorting by it as an
     * int, throws NullPointerException.
     */
    private Integer serialNo;
    private String reportCode;
    /**
     * InsuranceCar has fields named plateNum, vinNo and engineNo, but nothing in either class
     * links or syncs them with these.
     */
    private String plateNo;
    private String vinNo;
    private String engineNo;
    private String carTypeCode;

    /**
     * Five of the seven parameters are String, so swapped arguments among them compile; follow the
     * field order.
     */
    public ReportCar(Long id, Integer serialNo, String reportCode, String plateNo, String vinNo, String engineNo, String carTypeCode) {
        this.id = id;
        this.serialNo = serialNo;
        this.reportCode = reportCode;
        this.plateNo = plateNo;
        this.vinNo = vinNo;
        this.engineNo = engineNo;
        this.carTypeCode = carTypeCode;
    }

    /**
     * Leaves every field null.
     */
    public ReportCar() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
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

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

}
