/*
 * Stores one vehicle's survey details as a serializable bundle of twenty-nine fields, linked to
 * other records through the String ids flowId and evalId and through reportCode. Prices, power and
 * tonnage are boxed Doubles and seat is a boxed Long, so each is null until set; everything else,
 * including the dates and displacement, is text. Instances are filled either by the all-arguments
 * constructor in declaration order or by the no-arg constructor followed by setters. Nothing is
 * computed or validated, so any rule linking two fields has to be enforced by the code that fills
 * or reads them.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class SurveyAimCar implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * String ids, unlike the Long ids in ReportCarLossPart and TaskStatusTag, so lookups that
     * cross those classes need a type conversion.
     */
    private String id;
    private String flowId;
    private String evalId;
    private String reportCode;
    /**
     * Double holds binary floating point, so sums of prices can drift: 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Comparisons between realPrice and vehiclePrice therefore need rounding
     * or a tolerance, and both values can be null.
     */
    private Double realPrice;
    private Double vehiclePrice;
    /**
     * A String rather than a boolean, so callers compare text and must treat null as its own unset
     * case.
     */
    private String isImport;
    private String vehicleType;
    private String vehicleTypeName;
    private String carColor;
    private String carColorName;
    /**
     * Dates such as enrolDate, createTime and makeDate are plain text; age or ordering
     * calculations must parse them, and parsing fails on null or differently formatted values.
     */
    private String enrolDate;
    private String useProperty;
    private String driverArea;
    /**
     * Boxed Long, so unboxing an unset seat count into a long throws NullPointerException.
     */
    private Long seat;
    private String vinNo;
    private String engineNo;
    private String vehicleModel;
    private String plateNum;
    /**
     * power and tonnage are numeric Doubles while displacement beside them is a String, so code
     * that handles all three the same way must parse displacement separately.
     */
    private Double power;
    private String displacement;
    private Double tonnage;
    private String plateColor;
    private String createTime;
    private String makeDate;
    private String guardAlarm;
    private String exemptFlag;
    private String belongProperty;
    /**
     * Kept as text even though it sits beside the numeric fields; any arithmetic on it requires
     * parsing first.
     */
    private String vehicleLife;

    /**
     * Arguments go to fields one to one with no checks. The numeric parameters sit at fixed
     * positions (realPrice and vehiclePrice fifth and sixth, seat fifteenth, power twentieth,
     * tonnage twenty-second), so a shifted argument usually fails to compile there, while swapped
     * neighbouring Strings still compile.
     */
    public SurveyAimCar(String id, String flowId, String evalId, String reportCode, Double realPrice, Double vehiclePrice, String isImport, String vehicleType, String vehicleTypeName, String carColor, String carColorName, String enrolDate, String useProperty, String driverArea, Long seat, String vinNo, String engineNo, String vehicleModel, String plateNum, Double power, String displacement, Double tonnage, String plateColor, String createTime, String makeDate, String guardAlarm, String exemptFlag, String belongProperty, String vehicleLife) {
        this.id = id;
        this.flowId = flowId;
        this.evalId = evalId;
        this.reportCode = reportCode;
        this.realPrice = realPrice;
        this.vehiclePrice = vehiclePrice;
        this.isImport = isImport;
        this.vehicleType = vehicleType;
        this.vehicleTypeName = vehicleTypeName;
        this.carColor = carColor;
        this.carColorName = carColorName;
        this.enrolDate = enrolDate;
        this.useProperty = useProperty;
        this.driverArea = driverArea;
        this.seat = seat;
        this.vinNo = vinNo;
        this.engineNo = engineNo;
        this.vehicleModel = vehicleModel;
        this.plateNum = plateNum;
        this.power = power;
        this.displacement = displacement;
        this.tonnage = tonnage;
        this.plateColor = plateColor;
        this.createTime = createTime;
        this.makeDate = makeDate;
        this.guardAlarm = guardAlarm;
        this.exemptFlag = exemptFlag;
        this.belongProperty = belongProperty;
        this.vehicleLife = vehicleLife;
    }

    /**
     * Leaves every field null, numeric ones included, so no getter here returns 0 by default.
     */
    public SurveyAimCar() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    /**
     * May return null; assigning it to a primitive double unboxes it and throws
     * NullPointerException when the price was never set.
     */
    public Double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(Double realPrice) {
        this.realPrice = realPrice;
    }

    public Double getVehiclePrice() {
        return vehiclePrice;
    }

    public void setVehiclePrice(Double vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public String getIsImport() {
        return isImport;
    }

    public void setIsImport(String isImport) {
        this.isImport = isImport;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getEnrolDate() {
        return enrolDate;
    }

    public void setEnrolDate(String enrolDate) {
        this.enrolDate = enrolDate;
    }

    public String getUseProperty() {
        return useProperty;
    }

    public void setUseProperty(String useProperty) {
        this.useProperty = useProperty;
    }

    public String getDriverArea() {
        return driverArea;
    }

    public void setDriverArea(String driverArea) {
        this.driverArea = driverArea;
    }

    public Long getSeat() {
        return seat;
    }

    public void setSeat(Long seat) {
        this.seat = seat;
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

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public Double getPower() {
        return power;
    }

    public void setPower(Double power) {
        this.power = power;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public Double getTonnage() {
        return tonnage;
    }

    public void setTonnage(Double tonnage) {
        this.tonnage = tonnage;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMakeDate() {
        return makeDate;
    }

    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }

    public String getGuardAlarm() {
        return guardAlarm;
    }

    public void setGuardAlarm(String guardAlarm) {
        this.guardAlarm = guardAlarm;
    }

    public String getExemptFlag() {
        return exemptFlag;
    }

    public void setExemptFlag(String exemptFlag) {
        this.exemptFlag = exemptFlag;
    }

    public String getBelongProperty() {
        return belongProperty;
    }

    public void setBelongProperty(String belongProperty) {
        this.belongProperty = belongProperty;
    }

    public String getVehicleLife() {
        return vehicleLife;
    }

    public void setVehicleLife(String vehicleLife) {
        this.vehicleLife = vehicleLife;
    }

}
