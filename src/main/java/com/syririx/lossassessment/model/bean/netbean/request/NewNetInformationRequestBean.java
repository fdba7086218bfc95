/*
 * A plain serializable request holder: a caller fills it through the setters, and the values are
 * read back field by field. The class does no checking, defaulting or conversion anywhere, so
 * null, empty or malformed input passes straight through unchanged. Most fields are strings,
 * including code and name pairs for province, city and repair factory. The two lists hold photo
 * ids and PartBean entries.
 */
package com.syririx.lossassessment.model.bean.netbean.request;

import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import java.io.Serializable;
import java.util.List;

public class NewNetInformationRequestBean implements Serializable {
    /**
     * userName and accessToken sit in the same object as the business data. accessToken has the
     * same name as a field that LoginResponse carries.
     */
    private String userName;
    private String accessToken;
    private String registNo;
    private String licenseNo;
    private String modelType;
    private String vin;
    private String brandName;
    private String trainName;
    private String typeName;
    /**
     * Each code and its name are separate fields with nothing tying them together, so setting
     * provinceCode never updates provinceName. Callers must keep each pair in step, and the same
     * holds for the city pair.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String remark;
    /**
     * The factory name and code likewise form an unlinked pair.
     */
    private String repairFactoryName;
    private String repairFactoryCode;
    private String remarkRepairName;
    /**
     * The photo fields are plain strings, not image data, and whatever string they hold is up to
     * the caller.
     */
    private String remarkRepairPhone;
    private String remarkRepairBusinessPhoto;
    private String remarkRepairLegalPhoto;
    private String remarkRepairLegalPhotoSide;
    /**
     * carType, operateType and damageType are free strings, and no allowed values are checked
     * here.
     */
    private String carType;
    private String operateType;
    /**
     * Both lists are stored and returned by reference, so a caller that changes a list after
     * setting it also changes what this object holds. Either list may be null.
     */
    private List<String> carPhotoIds;
    private List<PartBean> parts;
    private String damageType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getVin() {
        return vin;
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

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public String getRemarkRepairName() {
        return remarkRepairName;
    }

    public void setRemarkRepairName(String remarkRepairName) {
        this.remarkRepairName = remarkRepairName;
    }

    public String getRemarkRepairPhone() {
        return remarkRepairPhone;
    }

    public void setRemarkRepairPhone(String remarkRepairPhone) {
        this.remarkRepairPhone = remarkRepairPhone;
    }

    public String getRemarkRepairBusinessPhoto() {
        return remarkRepairBusinessPhoto;
    }

    public void setRemarkRepairBusinessPhoto(String remarkRepairBusinessPhoto) {
        this.remarkRepairBusinessPhoto = remarkRepairBusinessPhoto;
    }

    public String getRemarkRepairLegalPhoto() {
        return remarkRepairLegalPhoto;
    }

    public void setRemarkRepairLegalPhoto(String remarkRepairLegalPhoto) {
        this.remarkRepairLegalPhoto = remarkRepairLegalPhoto;
    }

    public String getRemarkRepairLegalPhotoSide() {
        return remarkRepairLegalPhotoSide;
    }

    public void setRemarkRepairLegalPhotoSide(String remarkRepairLegalPhotoSide) {
        this.remarkRepairLegalPhotoSide = remarkRepairLegalPhotoSide;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * Returns the stored list itself, which is null if setCarPhotoIds was never called or was
     * given null.
     */
    public List<String> getCarPhotoIds() {
        return carPhotoIds;
    }

    public void setCarPhotoIds(List<String> carPhotoIds) {
        this.carPhotoIds = carPhotoIds;
    }

    public List<PartBean> getParts() {
        return parts;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list show through
     * getParts.
     */
    public void setParts(List<PartBean> parts) {
        this.parts = parts;
    }

    public String getDamageType() {
        return damageType;
    }

    public void setDamageType(String damageType) {
        this.damageType = damageType;
    }
}
