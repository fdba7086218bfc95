/*
 * Describes one repair factory as fourteen independent strings covering identity codes, contact
 * details, repair type, a three-level region given both as names and as codes, and two addresses.
 * It is a plain Serializable bean with one getter and setter per field, and nothing here derives,
 * links or checks any of the values.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class RepairFactorysBean implements Serializable {
    private String companyName;
    /**
     * Both repairFactoryCode and factoryCode are kept; nothing here relates or compares them, so
     * each must be set on its own.
     */
    private String repairFactoryCode;
    private String factoryCode;
    /**
     * The capital S in contactPerSon carries into the accessor names getContactPerSon and
     * setContactPerSon, which callers must use as spelled.
     */
    private String contactPerSon;
    private String contactPhone;
    private String repairType;
    /**
     * Each region level is held twice, as a name and as a code, and no code here keeps them in
     * step; setting provinceCode alone leaves provinceName unchanged.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /**
     * Detail and shipping addresses are separate fields; neither falls back to the other when
     * null.
     */
    private String detailAddress;
    private String shippingAddress;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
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

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
