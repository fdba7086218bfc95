/*
 * Holds two lists of HistoryItem records, appLowcarbonVoList and carInfoList, each set and read
 * through plain accessors with no copying or checks. HistoryItem is an inner, non-static class of
 * nullable String fields: VIN, plate, car type, brand, vehseri, vehcertain and vehkind codes and
 * names, repair-factory and contact details, and a regist number. Both the outer and inner classes
 * implement Serializable. Serializing an item also writes the enclosing HistoryVintBean it is
 * bound to.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryVintBean implements Serializable {


    /**
     * Starts null until set. The getter hands back the stored list itself, so callers that modify
     * it change this bean.
     */
    private List<HistoryItem> appLowcarbonVoList;

    /**
     * A second list of the same item type. Like appLowcarbonVoList it starts null and is returned
     * by reference, not copied.
     */
    private List<HistoryItem>carInfoList;

    public List<HistoryItem> getAppLowcarbonVoList() {
        return appLowcarbonVoList;
    }

    public void setAppLowcarbonVoList(List<HistoryItem> appLowcarbonVoList) {
        this.appLowcarbonVoList = appLowcarbonVoList;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to a HistoryVintBean. It
     * must be created from an outer instance, as in outer.new HistoryItem(), and Java
     * serialization writes that outer object along with it.
     */
    public class HistoryItem implements Serializable{

        /**
         * Every field is a nullable String with no default, validation or formatting. Identifiers
         * and codes stay as text even where they look numeric.
         */
        private String infoId;

        private String vehkindId;
        private String repairId;
        private String repairName;
        private String repairFactoryCode;
        private String contactPerSon;
        private String contactPhone;
        private String registNo;
        private String vehkindName;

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

        private String vehseriName;

        public String getCarsets() {
            return carsets;
        }

        public void setCarsets(String carsets) {
            this.carsets = carsets;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        /**
         * Plate and VIN values are stored exactly as given. Nothing here trims them or changes
         * their case.
         */
        private String carNo;
        private String carType;

        public String getVinNo() {
            return vinNo;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        private String vinNo;
        private String brandCode;

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getVehseriCode() {
            return vehseriCode;
        }

        public void setVehseriCode(String vehseriCode) {
            this.vehseriCode = vehseriCode;
        }

        public String getVehcertainCode() {
            return vehcertainCode;
        }

        public void setVehcertainCode(String vehcertainCode) {
            this.vehcertainCode = vehcertainCode;
        }

        private String brandName;
        private String vehseriCode;

        /**
         * vehcertainCode, brandCode and vehseriCode are independent strings. Nothing here keeps
         * them consistent with each other or with brandName and vehseriName.
         */
        private String vehcertainCode;

        private String carsets;

        public String getVehkindId() {
            return vehkindId;
        }

        public void setVehkindId(String vehkindId) {
            this.vehkindId = vehkindId;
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

        public String getRepairFactoryCode() {
            return repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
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

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }
    }

    /**
     * The accessors for carInfoList come after the inner class but behave like those for
     * appLowcarbonVoList. They never replace null and never copy the list.
     */
    public List<HistoryItem> getCarInfoList() {
        return carInfoList;
    }

    public void setCarInfoList(List<HistoryItem> carInfoList) {
        this.carInfoList = carInfoList;
    }
}
