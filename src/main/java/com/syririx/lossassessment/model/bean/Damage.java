/*
 * Describes one damage record with its ids, numbers, type, submit time, audit and status codes,
 * repair shop name and part information, all held as Strings. Every field is public and also has a
 * getter and setter, so direct field writes and setter calls change the same value. Codes are
 * text, so checks must compare strings, for example "0".equals(getType()).
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so Java derives one from the class shape;
 * adding or removing members changes it, and instances serialized before the change no longer
 * load.
 */
public class Damage implements Serializable {
    public String damageId;
    public String type;     //Type ：0 普通填报 1 增补提交 2 续报填写
    public String submitTime;
    public String batchNo;
    public String auditStatus;
    public String repairFactoryName;
    /**
     * Compared as text, so null, empty or any value other than "0" or "1" matches neither
     * documented case.
     */
    public String bigPartsFlag;     //0是大面积，1否
    public String licenseNo;
    public String registNo;
    public String damageNo;
    /**
     * Stored as text, so a reader branching on it must match "0", "1" or "2" exactly; for example,
     * " 1" with a leading space matches none of them.
     */
    public String bigPartsReceive;          // 0 = 无重大赔付金额，可继续量化  1= 1万元《重大赔付级别1》  2 = 3万元《重大赔付级别2》
    public String damagePartsInfo;
    public String bigPartsAuditStatus;
    public String status;


    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getBigPartsReceive() {
        return bigPartsReceive;
    }

    public void setBigPartsReceive(String bigPartsReceive) {
        this.bigPartsReceive = bigPartsReceive;
    }

    public String getBigPartsFlag() {
        return bigPartsFlag;
    }

    public void setBigPartsFlag(String bigPartsFlag) {
        this.bigPartsFlag = bigPartsFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getDamageId() {
        return damageId;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public String getDamageNo() {
        return damageNo;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getDamagePartsInfo() {
        return damagePartsInfo;
    }

    public void setDamagePartsInfo(String damagePartsInfo) {
        this.damagePartsInfo = damagePartsInfo;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBigPartsAuditStatus() {
        return bigPartsAuditStatus;
    }

    public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
        this.bigPartsAuditStatus = bigPartsAuditStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
