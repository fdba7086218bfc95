/*
 * Collects the identifiers for unbinding a QR code from a damaged part: recovery case id, damage
 * detail id, damage person, picture id, picture group code, bind type and the code string, added
 * to the fields from BaseInfoRequest. Every field is private with a plain getter and setter.
 * Nothing is validated or defaulted, so any field left unset is null.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class UnBindingPartQrCodeRequest extends BaseInfoRequest implements Serializable {
    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setDamageDetailId(String damageDetailId) {
        this.damageDetailId = damageDetailId;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getDamageDetailId() {
        return damageDetailId;
    }

    public String getPicId() {
        return picId;
    }

    public String getBindType() {
        return bindType;
    }

    public String getDamagePerson() {
        return damagePerson;
    }


    /**
     * 回收案件号
     */
    private String caseId;
    /**
     * 部位编号，damageDetailId
     */
    private String damageDetailId;

    /**
     * 损伤人
     */
    private String damagePerson;
    /**
     * 图片编号，picId
     */
    private String picId;

    /**
     * 绑定关系
     */
    private String bindType;
    /**
     * 二维码串
     */
    private String qrCode;

    public String getPicGroupCode() {
        return picGroupCode;
    }

    public void setPicGroupCode(String picGroupCode) {
        this.picGroupCode = picGroupCode;
    }

    /**
     * Declared apart from the other fields but handled the same way: it is stored and returned
     * unchanged through its own setter and getter.
     */
    private String picGroupCode;
}
