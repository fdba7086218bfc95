/*
 * Flat record of one vehicle model. It holds four id/code/name string triples for brand, series,
 * group and model, plus descriptive attributes, a price and standard brand and series codes and
 * names. Unlike its sibling beans, it neither extends BaseDTO nor implements Serializable. Every
 * field is private with a plain getter and setter, and none has a default, so all start null,
 * including the boxed numbers.
 */
package com.jy.eval.bds.vehicle.bean;

import java.math.BigDecimal;

public class VehicleDto2 {

    /**
     * Carried as text, like the other sup values; no accessor trims or checks it.
     */
    private String supCode;
    /**
     * Brand, series, group and model each use an id, code and name of type String. Compare ids
     * with equals, not numerically: "07" and "7" are different values here.
     */
    private String supBrandId;
    private String supBrandCode;
    private String supBrandName;
    private String supSeriesId;
    private String supSeriesCode;
    private String supSeriesName;
    private String supGroupId;
    private String supGroupCode;
    private String supGroupName;
    private String supModelId;
    private String supModelCode;
    private String supModelName;
    /**
     * Stored as given; nothing here computes it from supModelName or any other name.
     */
    private String pinyin;
    /**
     * A string, so ordering is textual: "2010" sorts after "2009", but "9" would sort after "10".
     */
    private String modelYear;
    /**
     * Boxed so that "unknown" can be null. Assigning getDoorNum() to an int throws
     * NullPointerException when nothing was set, so check for null first.
     */
    private Integer doorNum;
    private String carLevelCode;
    private String carLevelName;
    private String carType;
    private String carTypeName;
    /**
     * BigDecimal keeps the decimal digits exact, which double would not. Use compareTo to test
     * equality: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because scales
     * differ, while compareTo returns 0.
     */
    private BigDecimal vehiclePrice;
    private String vehicleRemark;
    private String carNature;
    private String engineNo;
    private String gearboxModel;
    private String powerType;
    private String exhaustScale;
    /**
     * Boxed like doorNum, so a null seat count needs a check before unboxing.
     */
    private Integer seatCount;
    /**
     * Held as a String rather than a boolean, so callers compare text; a null value matches no
     * string passed to equals.
     */
    private String isExact;
    /**
     * Standard brand and series codes and names sit beside the sup ones. Nothing here keeps the
     * two sets consistent, and each setter changes only its own field.
     */
    private String stdBrandCode;
    private String stdBrandName;
    private String stdSeriesCode;
    private String stdSeriesName;

    public String getSupCode() {
        return this.supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getSupBrandId() {
        return this.supBrandId;
    }

    public void setSupBrandId(String supBrandId) {
        this.supBrandId = supBrandId;
    }

    public String getSupBrandCode() {
        return this.supBrandCode;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public String getSupBrandName() {
        return this.supBrandName;
    }

    public void setSupBrandName(String supBrandName) {
        this.supBrandName = supBrandName;
    }

    public String getSupSeriesId() {
        return this.supSeriesId;
    }

    public void setSupSeriesId(String supSeriesId) {
        this.supSeriesId = supSeriesId;
    }

    public String getSupSeriesCode() {
        return this.supSeriesCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public String getSupSeriesName() {
        return this.supSeriesName;
    }

    public void setSupSeriesName(String supSeriesName) {
        this.supSeriesName = supSeriesName;
    }

    public String getSupGroupId() {
        return this.supGroupId;
    }

    public void setSupGroupId(String supGroupId) {
        this.supGroupId = supGroupId;
    }

    public String getSupGroupCode() {
        return this.supGroupCode;
    }

    public void setSupGroupCode(String supGroupCode) {
        this.supGroupCode = supGroupCode;
    }

    public String getSupGroupName() {
        return this.supGroupName;
    }

    public void setSupGroupName(String supGroupName) {
        this.supGroupName = supGroupName;
    }

    public String getSupModelId() {
        return this.supModelId;
    }

    public void setSupModelId(String supModelId) {
        this.supModelId = supModelId;
    }

    public String getSupModelCode() {
        return this.supModelCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public String getSupModelName() {
        return this.supModelName;
    }

    public void setSupModelName(String supModelName) {
        this.supModelName = supModelName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getModelYear() {
        return this.modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public Integer getDoorNum() {
        return this.doorNum;
    }

    public void setDoorNum(Integer doorNum) {
        this.doorNum = doorNum;
    }

    public String getCarLevelCode() {
        return this.carLevelCode;
    }

    public void setCarLevelCode(String carLevelCode) {
        this.carLevelCode = carLevelCode;
    }

    public String getCarLevelName() {
        return this.carLevelName;
    }

    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    public String getCarType() {
        return this.carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return this.carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    /**
     * May return null; arithmetic such as add on the result needs a non-null BigDecimal.
     */
    public BigDecimal getVehiclePrice() {
        return this.vehiclePrice;
    }

    public void setVehiclePrice(BigDecimal vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public String getVehicleRemark() {
        return this.vehicleRemark;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    public String getCarNature() {
        return this.carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getEngineNo() {
        return this.engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getGearboxModel() {
        return this.gearboxModel;
    }

    public void setGearboxModel(String gearboxModel) {
        this.gearboxModel = gearboxModel;
    }

    public String getPowerType() {
        return this.powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getExhaustScale() {
        return this.exhaustScale;
    }

    public void setExhaustScale(String exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    public Integer getSeatCount() {
        return this.seatCount;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public String getIsExact() {
        return this.isExact;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }

    public String getStdBrandName() {
        return stdBrandName;
    }

    public void setStdBrandName(String stdBrandName) {
        this.stdBrandName = stdBrandName;
    }

    public String getStdSeriesCode() {
        return stdSeriesCode;
    }

    public void setStdSeriesCode(String stdSeriesCode) {
        this.stdSeriesCode = stdSeriesCode;
    }

    public String getStdSeriesName() {
        return stdSeriesName;
    }

    public void setStdSeriesName(String stdSeriesName) {
        this.stdSeriesName = stdSeriesName;
    }

}
