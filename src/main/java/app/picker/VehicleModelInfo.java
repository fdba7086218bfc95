/*
 * Holds one vehicle model record as a serializable bean whose fields are all strings: names, codes
 * and ids at several levels, a match flag, a colour-spliced name and several independent codes and
 * flags. Each field starts as null and is set and read only through its plain getter and setter,
 * with no validation, trimming or conversion, so empty, null and duplicate values pass through
 * unchanged.
 */
package app.picker;

import java.io.Serializable;

/**
 * Serialization writes all fields below; with no serialVersionUID declared, Java derives one from
 * the class shape, so adding or removing a field makes earlier serialized forms unreadable.
 */
public class VehicleModelInfo implements Serializable {
    /**
     * Kept apart from vehCertainId, vehSeriID and vehGroupID; nothing in this class ties it to any
     * of them.
     */
    private String id;
    /**车型匹配标识*/
    private String modelMatchFlag;
    private String insureVehicle;
    private String vehCertainId;
    private String vehSeriGradeId;
    private String vehKindName;
    private String vehKindCode;
    private String vehFactoryName;
    private String vehFactoryCode;
    private String vehBrandName;
    private String vehBrandCode;
    private String vehSeriName;
    private String vehSeriCode;
    /**
     * The capitalised ID in this name carries into getVehSeriID and setVehSeriID, so bean mapping
     * sees the property as vehSeriID; vehGroupID follows the same pattern.
     */
    private String vehSeriID;
    private String vehGroupName;
    private String vehGroupCode;
    private String vehGroupID;
    private String vehCertainName;
    /**拼接颜色*/
    private String vehCertainNameColor;
    private String vehCertainCode;
    private String vehYearType;
    private String carType;
    private String customFlag;
    /**
     * The three numbered fields clbm1 to clbm3 are independent strings; this class neither orders,
     * joins nor checks them.
     */
    private String clbm1;
    private String clbm2;
    private String clbm3;
    private String remark;
    private String carTypeName;
    /**
     * Set separately from cbFlag; no rule here ties the two, so a flag can be present without a
     * code or the reverse.
     */
    private String cbCode;
    private String cbFlag;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsureVehicle() {
        return insureVehicle;
    }

    public void setInsureVehicle(String insureVehicle) {
        this.insureVehicle = insureVehicle;
    }

    public String getVehCertainId() {
        return vehCertainId;
    }

    public void setVehCertainId(String vehCertainId) {
        this.vehCertainId = vehCertainId;
    }

    public String getVehSeriGradeId() {
        return vehSeriGradeId;
    }

    public void setVehSeriGradeId(String vehSeriGradeId) {
        this.vehSeriGradeId = vehSeriGradeId;
    }

    public String getVehKindName() {
        return vehKindName;
    }

    public void setVehKindName(String vehKindName) {
        this.vehKindName = vehKindName;
    }

    public String getVehKindCode() {
        return vehKindCode;
    }

    public void setVehKindCode(String vehKindCode) {
        this.vehKindCode = vehKindCode;
    }

    public String getVehFactoryName() {
        return vehFactoryName;
    }

    public void setVehFactoryName(String vehFactoryName) {
        this.vehFactoryName = vehFactoryName;
    }

    public String getVehFactoryCode() {
        return vehFactoryCode;
    }

    public void setVehFactoryCode(String vehFactoryCode) {
        this.vehFactoryCode = vehFactoryCode;
    }

    public String getVehBrandName() {
        return vehBrandName;
    }

    public void setVehBrandName(String vehBrandName) {
        this.vehBrandName = vehBrandName;
    }

    public String getVehBrandCode() {
        return vehBrandCode;
    }

    public void setVehBrandCode(String vehBrandCode) {
        this.vehBrandCode = vehBrandCode;
    }

    public String getVehSeriName() {
        return vehSeriName;
    }

    public void setVehSeriName(String vehSeriName) {
        this.vehSeriName = vehSeriName;
    }

    public String getVehSeriCode() {
        return vehSeriCode;
    }

    public void setVehSeriCode(String vehSeriCode) {
        this.vehSeriCode = vehSeriCode;
    }

    public String getVehSeriID() {
        return vehSeriID;
    }

    public void setVehSeriID(String vehSeriID) {
        this.vehSeriID = vehSeriID;
    }

    public String getVehGroupName() {
        return vehGroupName;
    }

    public void setVehGroupName(String vehGroupName) {
        this.vehGroupName = vehGroupName;
    }

    public String getVehGroupCode() {
        return vehGroupCode;
    }

    public void setVehGroupCode(String vehGroupCode) {
        this.vehGroupCode = vehGroupCode;
    }

    public String getVehGroupID() {
        return vehGroupID;
    }

    public void setVehGroupID(String vehGroupID) {
        this.vehGroupID = vehGroupID;
    }

    public String getVehCertainName() {
        return vehCertainName;
    }

    public void setVehCertainName(String vehCertainName) {
        this.vehCertainName = vehCertainName;
    }

    public String getVehCertainCode() {
        return vehCertainCode;
    }

    public void setVehCertainCode(String vehCertainCode) {
        this.vehCertainCode = vehCertainCode;
    }

    public String getVehYearType() {
        return vehYearType;
    }

    public void setVehYearType(String vehYearType) {
        this.vehYearType = vehYearType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCustomFlag() {
        return customFlag;
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    /**
     * Returns whatever flag was stored, or null; no match is computed in this class.
     */
    public String getModelMatchFlag() {
        return modelMatchFlag;
    }

    public void setModelMatchFlag(String modelMatchFlag) {
        this.modelMatchFlag = modelMatchFlag;
    }

    public String getClbm1() {
        return clbm1;
    }

    public void setClbm1(String clbm1) {
        this.clbm1 = clbm1;
    }

    public String getClbm2() {
        return clbm2;
    }

    public void setClbm2(String clbm2) {
        this.clbm2 = clbm2;
    }

    public String getClbm3() {
        return clbm3;
    }

    public void setClbm3(String clbm3) {
        this.clbm3 = clbm3;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCbCode() {
        return cbCode;
    }

    public void setCbCode(String cbCode) {
        this.cbCode = cbCode;
    }

    public String getCbFlag() {
        return cbFlag;
    }

    public void setCbFlag(String cbFlag) {
        this.cbFlag = cbFlag;
    }

    /**
     * Returns only what a caller stored; the value is not built from vehCertainName here, so the
     * two can differ or one can be null.
     */
    public String getVehCertainNameColor() {
        return vehCertainNameColor;
    }

    public void setVehCertainNameColor(String vehCertainNameColor) {
        this.vehCertainNameColor = vehCertainNameColor;
    }
}
