/*
 * Collects the vehicle, case and part details sent when asking for inspection rules, on top of the
 * BaseInfoRequest fields. Every field is a plain String read and written through accessors with no
 * validation. Only the case number and plate number getters replace null or empty with "", so
 * those two never return null while the others can. The class is Serializable, so an instance can
 * be written out and read back through Java serialization.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

import android.text.TextUtils;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class QueryInspectRuleRequest extends BaseInfoRequest implements Serializable {

    /**
     * Ids linking the request to the damage user and the original record; nothing here checks that
     * either is set.
     */
    private String damageUserId;
    private String originalInfoId;
    private String carType;
    private String vinNo;
    //报案号
    private String registNo;
    //车牌号
    private String carNo;
    //查勘rfid
    private String rfid;
    // 车辆车型编码
    private String vehkindCode;
    // 车辆车型名字
    private String vehkindName;
    // 车辆子车型名字
    private String vehseriName;
    //配件id
    private String partsId;
    /**
     * OE number, name and brand of the part, stored as given beside partsId with no check that
     * they describe the same part.
     */
    private String partsOe;
    private String partsName;
    private String brandName;

    public String getDamageUserId() {
        return damageUserId;
    }

    public void setDamageUserId(String damageUserId) {
        this.damageUserId = damageUserId;
    }

    public String getOriginalInfoId() {
        return originalInfoId;
    }

    public void setOriginalInfoId(String originalInfoId) {
        this.originalInfoId = originalInfoId;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this getter never returns null; the field
     * itself keeps whatever was set, null included.
     */
    public String getRegistNo() {
        return TextUtils.isEmpty(registNo) ? "" : registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    /**
     * Same null-to-empty rule as getRegistNo; getters such as getVinNo or getRfid can still return
     * null.
     */
    public String getCarNo() {
        return TextUtils.isEmpty(carNo) ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getVehkindCode() {
        return vehkindCode;
    }

    public void setVehkindCode(String vehkindCode) {
        this.vehkindCode = vehkindCode;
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

    public String getPartsId() {
        return partsId;
    }

    public void setPartsId(String partsId) {
        this.partsId = partsId;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
