/*
 * Describes one repair shop: id, name, contact details, province, city and area codes and names,
 * coordinates stored as strings, address and a shop code. Nearly every getter passes its field
 * through TextUtils.isEmpty and returns "" for null or zero length, so callers can display or join
 * the result without a null check. repairShopCode is the exception and is returned exactly as
 * stored. repairName is the only field with a setter.
 */
package com.syririx.lossassessment.model.bean.recover;

import android.text.TextUtils;

import java.io.Serializable;

public class RepairFatoryResponse implements Serializable {

    private String repairId;//	修理厂id
    private String repairName;//	修理厂名称
    private String contactPerson;//	联系人姓名
    private String contactPhone;//		联系人电话
    private String provinceCode;//  省code
    private String provinceName;//   省名称
    private String cityCode;//  市code
    private String cityName;//  市名称
    private String areaCode;//  区县code
    private String areaName;
    /**
     * Longitude and latitude are kept as text, and getRepairLon and getRepairLat give "" rather
     * than null when missing, so any numeric parsing must handle the empty string.
     */
    private String repairLon;// 修理厂经度
    private String repairLat;// 修理厂纬度
    private String address;//	修理厂详细地址
    private String repairShopCode;

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getRepairId() {
        return TextUtils.isEmpty(repairId) ? "" : repairId;
    }

    public String getRepairLon() {
        return TextUtils.isEmpty(repairLon) ? "" : repairLon;
    }

    public String getRepairLat() {
        return TextUtils.isEmpty(repairLat) ? "" : repairLat;
    }

    public String getAreaName() {
        return TextUtils.isEmpty(areaName) ? "" : areaName;
    }

    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? "" : areaCode;
    }

    public String getCityCode() {
        return TextUtils.isEmpty(cityCode) ? "" : cityCode;
    }

    public String getCityName() {
        return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public String getProvinceCode() {
        return TextUtils.isEmpty(provinceCode) ? "" : provinceCode;
    }

    public String getProvinceName() {
        return TextUtils.isEmpty(provinceName) ? "" : provinceName;
    }

    public String getContactPhone() {
        return TextUtils.isEmpty(contactPhone) ? "" : contactPhone;
    }

    public String getRepairName() {
        return TextUtils.isEmpty(repairName) ? "" : repairName;
    }

    public String getContactPerson() {
        return TextUtils.isEmpty(contactPerson) ? "" : contactPerson;
    }

    /**
     * Unlike the other getters, this one can return null.
     */
    public String getRepairShopCode() {
        return repairShopCode;
    }
}
