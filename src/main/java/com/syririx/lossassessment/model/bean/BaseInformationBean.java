/*
 * Serializable value object for the base information of one case. The nine-argument constructor
 * delegates to the full one, passing null for damageId and repairId. Every text getter maps null
 * or "" to "". getDamageId and getRepairId return the raw value, so those two are the only getters
 * that can return null.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseInformationBean implements Serializable {

    private String registNo;//报案号

    private String licenseNo;//车牌号

    private String vin;//车辆识别号

    private String brandName;//品牌名称

    private String typeName;//车系

    private String remark;

    private String repairFactoryName;


    /**
     * Separate from repairFactoryName; setting one never changes the other, and each getter falls
     * back to "" on its own.
     */
    private String chirdrenRepairFactoryName;//子维修厂名称

    private String carType;//车型类型

    private String damageId;//定损id

    private String repairId;//报盘维修厂id

    /**
     * Passes null for damageId and repairId; the other nine arguments keep their order, so the
     * full constructor differs only by its first and last parameters.
     */
    public BaseInformationBean(String registNo, String licenseNo, String vin, String brandName, String typeName, String remark, String repairFactoryName,String chirdrenRepairFactoryName, String carType) {
        this(null,registNo,licenseNo,vin,brandName,typeName,remark,repairFactoryName,chirdrenRepairFactoryName,carType,null);
    }

    /**
     * Assigns every argument as given, with no trimming or checks; null and empty strings are
     * stored as they are and only turned into "" by the getters.
     */
    public BaseInformationBean(String damageId,String registNo, String licenseNo, String vin, String brandName, String typeName, String remark, String repairFactoryName,String chirdrenRepairFactoryName, String carType,String repairId) {
        this.registNo = registNo;
        this.licenseNo = licenseNo;
        this.vin = vin;
        this.brandName = brandName;
        this.typeName = typeName;
        this.remark = remark;
        this.repairFactoryName = repairFactoryName;
        this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
        this.carType = carType;
        this.damageId = damageId;
        this.repairId = repairId;
    }

    /**
     * A null and an empty value both come back as "", so a caller cannot tell them apart through
     * this getter; the same holds for every text getter below.
     */
    public String getRegistNo() {
        if (TextUtils.isEmpty(registNo)) {
            return "";
        } else {
            return registNo;
        }
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getLicenseNo() {
        if (TextUtils.isEmpty(licenseNo)) {
            return "";
        } else {
            return licenseNo;
        }
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getVin() {
        if (TextUtils.isEmpty(vin)) {
            return "";
        } else {
            return vin;
        }
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrandName() {
        if (TextUtils.isEmpty(brandName)) {
            return "";
        } else {
            return brandName;
        }
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getTypeName() {
        if (TextUtils.isEmpty(typeName)) {
            return "";
        } else {
            return typeName;
        }
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRemark() {
        if (TextUtils.isEmpty(remark)) {
            return "";
        } else {
            return remark;
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepairFactoryName() {
        if (TextUtils.isEmpty(repairFactoryName)) {
            return "";
        } else {
            return repairFactoryName;
        }
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getChirdrenRepairFactoryName() {
        if (TextUtils.isEmpty(chirdrenRepairFactoryName)) {
            return "";
        } else {
            return chirdrenRepairFactoryName;
        }
    }

    public void setChirdrenRepairFactoryName(String chirdrenRepairFactoryName) {
        this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
    }

    public String getCarType() {
        if (TextUtils.isEmpty(carType)) {
            return "";
        } else {
            return carType;
        }
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * No fallback: returns null when the bean was built with the nine-argument constructor and no
     * id was set later.
     */
    public String getDamageId() {
        return damageId;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    /**
     * Like getDamageId, returns null after the nine-argument constructor unless setRepairId was
     * called.
     */
    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }
}
