/*
 * Serializable bean that carries one vehicle model record through the evaluation screens: supplier
 * brand, series, group and model identifiers, standard brand and series codes, body, level and
 * power attributes, prices, and the loss-assessment number. It extends the index-bar pinyin base
 * class. Its one override, getTarget, hands that base class modelYear rather than the pinyin
 * field, so whatever the base class derives from its target follows the model year. Every other
 * member is a plain getter or setter with no validation, conversion or defaulting, so callers get
 * back exactly what they stored.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * Plain mutable holder with no equals or hashCode override. Two instances with the same field
 * values therefore compare by identity, and list lookups or de-duplication of these beans will not
 * match on content.
 */
public class VehicleInfo extends BaseIndexPinyinBean implements Serializable {
    /**
     * Fixed at 1L, so Java serialization does not reject older serialized instances after
     * compatible field additions. Removing fields or changing their types can still break
     * deserialization.
     */
    private static final long serialVersionUID = 1L;
    private String supBrandId; //供应商品牌ID
    private String supBrandCode; //供应商品牌代码
    private String supBrandName; //供应商品牌名称
    private String supSeriesId; //供应商车系ID
    private String supSeriesCode; //供应商车系代码
    private String supSeriesName; //供应商车系名称
    private String supGroupId; //供应商车组ID
    private String supGroupCode; //供应商车组代码
    private String supGroupName; //供应商车组名称
    private String supModelId; //供应商车型ID
    private String supModelCode; //供应商车型代码
    private String supModelName; //供应商车型名称
    /**
     * Stored and returned as given; getTarget does not read it, so setting pinyin alone does not
     * change what the base class receives.
     */
    private String pinyin; //拼音
    private String carLevelCode; //车辆级别码
    private String carLevelName; //车辆级别名称
    private String carType; //车身类型
    private String carTypeName; //车身类型名称
    private String vehicleRemark; //车辆备注
    private String engineNo; //发动机型号
    private String powerType; //动力来源
    private String exhaustScale; //排量
    /**
     * Primitive int, so an instance whose seat count was never set reads 0, which cannot be told
     * apart from an explicit zero.
     */
    private int seatCount; //座位数
    /**
     * A string flag rather than a boolean, so callers must compare it by value; it may be null
     * when unset.
     */
    private String isExact; //是否精确款
    private String stdBrandCode; //标准车型品牌代码
    private String stdBrandName; //标准车型品牌名称
    private String stdSeriesCode; //标准车型车系代码
    private String stdSeriesName; //标准车型车系名称
    /**
     * Boxed Long, so it stays null until setId is called, unlike the primitive fields that default
     * to 0.
     */
    private Long id;
    private Long mbId;
    /**
     * Also the value getTarget returns, so it doubles as the base class's target.
     */
    private String modelYear;
    /**
     * Primitive int, reads 0 when never set.
     */
    private int doorNum;
    private String defLossNo; //定损单号
    private String carNature;
    private String factoryCode;
    private String factoryName;
    /**
     * Primitive double, defaults to 0.0. Being binary floating point, values such as 0.1 are not
     * held exactly, so sums of prices can pick up rounding error.
     */
    private double vehiclePrice;
    private double actualValue;
    private String gearboxModel;
    private String vinType;
    private String modelDefinitionType;
    private String updateType;

    @Override
    public String getTarget() {
        return modelYear;
    }

    public Long getMbId() {
        return mbId;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
    }

    public String getSupBrandId() {
        return supBrandId;
    }

    public void setSupBrandId(String supBrandId) {
        this.supBrandId = supBrandId;
    }

    public String getSupBrandCode() {
        return supBrandCode;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public String getSupBrandName() {
        return supBrandName;
    }

    public void setSupBrandName(String supBrandName) {
        this.supBrandName = supBrandName;
    }

    public String getSupSeriesId() {
        return supSeriesId;
    }

    public void setSupSeriesId(String supSeriesId) {
        this.supSeriesId = supSeriesId;
    }

    public String getSupSeriesCode() {
        return supSeriesCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public String getSupSeriesName() {
        return supSeriesName;
    }

    public void setSupSeriesName(String supSeriesName) {
        this.supSeriesName = supSeriesName;
    }

    public String getSupGroupId() {
        return supGroupId;
    }

    public void setSupGroupId(String supGroupId) {
        this.supGroupId = supGroupId;
    }

    public String getSupGroupCode() {
        return supGroupCode;
    }

    public void setSupGroupCode(String supGroupCode) {
        this.supGroupCode = supGroupCode;
    }

    public String getSupGroupName() {
        return supGroupName;
    }

    public void setSupGroupName(String supGroupName) {
        this.supGroupName = supGroupName;
    }

    public String getSupModelId() {
        return supModelId;
    }

    public void setSupModelId(String supModelId) {
        this.supModelId = supModelId;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public String getSupModelName() {
        return supModelName;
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
        return modelYear;
    }

    /**
     * Besides updating the model year, this changes what getTarget reports from now on.
     */
    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public int getDoorNum() {
        return doorNum;
    }

    public void setDoorNum(int doorNum) {
        this.doorNum = doorNum;
    }

    public String getCarLevelCode() {
        return carLevelCode;
    }

    public void setCarLevelCode(String carLevelCode) {
        this.carLevelCode = carLevelCode;
    }

    public String getCarLevelName() {
        return carLevelName;
    }

    public void setCarLevelName(String carLevelName) {
        this.carLevelName = carLevelName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getVehicleRemark() {
        return vehicleRemark;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getExhaustScale() {
        return exhaustScale;
    }

    public void setExhaustScale(String exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    public int getSeatCount() {
        return seatCount;
    }

    /**
     * Accepts any int, including negatives, without checks.
     */
    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public String getIsExact() {
        return isExact;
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

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which resets the id to its unset state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public double getVehiclePrice() {
        return vehiclePrice;
    }

    /**
     * Stores the value as is; no range or NaN check is made.
     */
    public void setVehiclePrice(double vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public double getActualValue() {
        return actualValue;
    }

    public void setActualValue(double actualValue) {
        this.actualValue = actualValue;
    }

    public String getGearboxModel() {
        return gearboxModel;
    }

    public void setGearboxModel(String gearboxModel) {
        this.gearboxModel = gearboxModel;
    }

    public String getVinType() {
        return vinType;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public String getModelDefinitionType() {
        return modelDefinitionType;
    }

    public void setModelDefinitionType(String modelDefinitionType) {
        this.modelDefinitionType = modelDefinitionType;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}
