/*
 * Holds one vehicle's identity and lookup data as a mutable, serializable bean: plate, model code,
 * report number, VIN, contact and repair shop fields, plus brand, series, year style and enquiry
 * fields. Callers fill it through setters and read it back through getters, with no validation or
 * derived state. Four getters (vin, yearStyle, brandCode, seriesNo) turn null or empty into "",
 * while every other String getter returns the stored value, which stays null until set.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CarBean implements Serializable {
    /**
     * Keep this number unchanged when adding or removing fields, so instances serialized earlier
     * can still be read; changing it makes Java deserialization of older data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3156L;
    //BRAND_NO: 品牌编码，SERIES_NAME: 车系名称，ENQUIRY_TYPE 询价类型（车辆车型品牌分模固定值MM），SERIES_CODE ：车系编码 , BRAND_NAME : 品牌名称 ,
    // CAR_KIND : 车辆种类，SUP_CODE:精友供应商编码 ,VIN : 车架号	 , SERIES_NO :车系编码  ， SELECT_FLAG ： 红色报价时时1 ，
    //szPlateNo	车牌号	是
    //carNo	车型编码	是	 1802475
    //registNo	报案号	是
    //vinNo	VIN码	否
    //contactPerSon	联系人	否
    //contactPhone	联系人电话	否
    //repairFactoryCode	维修厂档案编码	否
    //repairId	档案编码	否
    //repairName	档案名称	否
    //vehkindId	车辆种类Id	否
    //vehkindName	车辆种类名称	否
    //vehseriName	车系名称	否
    private String szPlateNo;
    /**
     * The fields from szPlateNo through vehseriName are plain values with raw getters, so any of
     * them that was never set reads back as null.
     */
    private String carNo;
    private String registNo;
    private String vinNo;
    private String contactPerSon;
    private String contactPhone;
    private String repairFactoryCode;
    private String repairId;
    private String repairName;
    private String vehkindId;
    private String vehkindName;
    private String vehseriName;
    private String brandNo;//品牌编码
    /**
     * EnquiryType and SelectFlag have capitalised names, and their setters assign without this.;
     * that only works because the parameter names start lower-case, and renaming a parameter to
     * match its field would make the assignment a no-op.
     */
    private String EnquiryType;//询价类型
    private String seriesCode;//车系编码
    private String carKind;//车辆种类
    private String supCode;//供应商编码
    /**
     * vin and vinNo are separate fields with separate accessors; setting one leaves the other
     * unchanged, and only getVin substitutes "" for null.
     */
    private String vin;//车架号
    private String brandName;//品牌名称
    private String seriesName;//车系名称
    private String yearStyle;//年款
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the String fields.
     */
    private boolean yearStyleToBrand;//年款是否到品牌

    private String SelectFlag;
    private String brandCode;
    /**
     * seriesNo is independent of seriesCode; nothing here copies one into the other, so each must
     * be set through its own setter.
     */
    private String seriesNo;

    public String getSelectFlag() {
        return SelectFlag;
    }

    public void setSelectFlag(String selectFlag) {
        SelectFlag = selectFlag;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getEnquiryType() {
        return EnquiryType;
    }

    public void setEnquiryType(String enquiryType) {
        EnquiryType = enquiryType;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getCarKind() {
        return carKind;
    }

    public void setCarKind(String carKind) {
        this.carKind = carKind;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getVin() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so a null vin returns
        // "" and a non-empty value is returned unchanged; callers can call equals or concatenate
        // without a null check.
        return TextUtils.isEmpty(vin) ? "" : vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getYearStyle() {
        // Same null-to-"" rule as getVin; a blank string such as " " is not empty to TextUtils and
        // is returned as is.
        return TextUtils.isEmpty(yearStyle) ? "" : yearStyle;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }

    public boolean isYearStyleToBrand() {
        return yearStyleToBrand;
    }

    public void setYearStyleToBrand(boolean yearStyleToBrand) {
        this.yearStyleToBrand = yearStyleToBrand;
    }

    public String getBrandCode() {
        // Null-safe like getVin, while getBrandNo, a different field, still returns null when
        // unset.
        return TextUtils.isEmpty(brandCode) ? "" : brandCode;
    }

    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeriesNo() {
        return TextUtils.isEmpty(seriesNo) ? "" : seriesNo;
    }

    public void setSeriesNo(final String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getSzPlateNo() {
        return szPlateNo;
    }

    public void setSzPlateNo(String szPlateNo) {
        this.szPlateNo = szPlateNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getContactPerSon() {
        return contactPerSon;
    }

    public void setContactPerSon(String contactPerSon) {
        this.contactPerSon = contactPerSon;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getVehkindId() {
        return vehkindId;
    }

    public void setVehkindId(String vehkindId) {
        this.vehkindId = vehkindId;
    }

    public String getVehkindName() {
        return vehkindName;
    }

    public void setVehkindName(String vehkindName) {
        this.vehkindName = vehkindName;
    }

    public String getVehseriName() {
        return vehseriName;
    }

    public void setVehseriName(String vehseriName) {
        this.vehseriName = vehseriName;
    }
}
