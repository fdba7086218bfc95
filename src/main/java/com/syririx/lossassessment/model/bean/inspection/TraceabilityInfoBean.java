/*
 * Read-only-style data holder for traceability details of one vehicle item: a VIN, report number,
 * car number, name, an oe value and brand, model, series and type strings. Each field is stored
 * exactly as set, with no checking of format, length or consistency between the fields.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.io.Serializable;

public class TraceabilityInfoBean implements Serializable {
    /**
     * Kept as free text, so any VIN length or character rules must be enforced by whoever fills
     * this bean.
     */
    private String vin;
    private String reportNo;
    private String carNo;
    private String name;
    /**
     * Stored and returned unchanged, like every other field here; null until set.
     */
    private String oe;
    private String vehicleBrand;
    private String vehicleModel;
    private String vehicleSeries;
    /**
     * Car type travels as a String, not an enum, so callers compare raw values.
     */
    private String carType;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleSeries() {
        return vehicleSeries;
    }

    public void setVehicleSeries(String vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
