/*
 * Holds a detail record in two sections, an enquiry and a damage assessment, as plain mutable
 * holders that Java serialization can carry. The outer object only owns references to one
 * EnquiryBean and one DamageBean. The two nested classes repeat many of the same vehicle,
 * repair-factory, price and photo-id fields, and DamageBean adds status flags, messages, fee,
 * material and part lists. No method calls another. The only logic is in some DamageBean getters,
 * which turn null or zero-length text into "" so callers can read them without a null check;
 * EnquiryBean getters return whatever was stored.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes both nested beans and every element of their lists. Each
 * referenced type and each list implementation must therefore be serializable, or writeObject
 * throws NotSerializableException at the first non-null value that is not.
 */
public class DetailsResponseBeanD07 implements Serializable {

    /**
     * No constructor fills this field, so getEnquiry returns null until setEnquiry has been called
     * with a value.
     */
    private EnquiryBean enquiry;

    /**
     * Returns the stored reference, not a copy, so changes a caller makes to the returned bean are
     * visible through this object.
     */
    public EnquiryBean getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(EnquiryBean enquiry) {
        this.enquiry = enquiry;
    }

    /**
     * Like getEnquiry, this returns null unless setDamage stored a value first, and it hands back
     * the live object.
     */
    public DamageBean getDamage() {
        return damage;
    }

    public void setDamage(DamageBean damage) {
        this.damage = damage;
    }

    /**
     * The field is declared below its accessors; Java resolves fields regardless of where they sit
     * in the class, so moving it changes nothing.
     */
    private DamageBean damage;

    /**
     * Every accessor here is a plain pass-through with no defaulting. Any string or list getter
     * can return null when the value was never set, so callers must check before calling methods
     * on the result.
     */
    public static class EnquiryBean implements Serializable {
        /**
         * The element type is the same one DamageBean uses for its part lists, so one part object
         * can be placed in either section.
         */
        private List<PartBenByDetials> parts;
        private String brandName;
        private String licenseNo;
        private String typeName;
        private String consignLong;
        private String damageNo;
        private String registNo;
        private String repairFactoryName;
        private String repairFactoryCode;
        private String dispatchLong;
        private String trainName;
        private String vin;
        private List<OrderBean> orders;
        /**
         * Four photo-id lists (front, body, license, back) are kept apart. Their getters return
         * the live list, so adding to or clearing it edits this bean.
         */
        private List<String> carFrontPhotoIds;
        /**
         * Counts and prices such as offerNum, damagePartsNum and offerSumPrice are held as text.
         * Any arithmetic needs parsing by the caller, which must allow for null or non-numeric
         * values.
         */
        private String offerNum;
        private String damagePartsNum;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Declared between accessors of other fields; its getter and setter appear further down.
         */
        private String offerSumPrice;

        public List<OrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrderBean> orders) {
            this.orders = orders;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getRepairFactoryCode() {
            return repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
        }


        public String getAmountTimeFee() {
            return amountTimeFee;
        }

        public void setAmountTimeFee(String amountTimeFee) {
            this.amountTimeFee = amountTimeFee;
        }

        /**
         * DamageBean has no field with this name, so this value exists only in the enquiry
         * section.
         */
        private String amountTimeFee;

        public List<String> getCarFrontPhotoIds() {
            return carFrontPhotoIds;
        }

        public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
            this.carFrontPhotoIds = carFrontPhotoIds;
        }

        public List<String> getCarBadyPhotoIds() {
            return carBadyPhotoIds;
        }

        public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
            this.carBadyPhotoIds = carBadyPhotoIds;
        }

        public List<String> getLicensePhotoIds() {
            return licensePhotoIds;
        }

        public void setLicensePhotoIds(List<String> licensePhotoIds) {
            this.licensePhotoIds = licensePhotoIds;
        }


        /**
         * These two lists back the getters above; field position has no effect on behaviour.
         */
        private List<String> carBadyPhotoIds;
        private List<String> licensePhotoIds;

        public List<PartBenByDetials> getParts() {
            return parts;
        }

        public void setParts(List<PartBenByDetials> parts) {
            this.parts = parts;
        }

        public List<String> getCarBackPhotoIds() {
            return carBackPhotoIds;
        }

        public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
            this.carBackPhotoIds = carBackPhotoIds;
        }

        private List<String> carBackPhotoIds;

        public String getDispatchLong() {
            return dispatchLong;
        }

        public void setDispatchLong(String dispatchLong) {
            this.dispatchLong = dispatchLong;
        }

        public String getConsignLong() {
            return consignLong;
        }

        public void setConsignLong(String consignLong) {
            this.consignLong = consignLong;
        }

        public String getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(String offerNum) {
            this.offerNum = offerNum;
        }

        public String getOfferSumPrice() {
            return offerSumPrice;
        }

        public void setOfferSumPrice(String offerSumPrice) {
            this.offerSumPrice = offerSumPrice;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }
    }

    /**
     * A wider version of the enquiry fields that adds status, audit, message, fee and material
     * data. Unlike EnquiryBean, ten of its string getters return "" in place of null or
     * zero-length text, while the remaining getters, including all list getters, return the raw
     * field.
     */
    public static class DamageBean implements Serializable {

        private String infoId;
        private String damageId;
        private String licenseNo;
        private String registNo;
        private String enquiryModel;
        private String brandName;
        private String carType;
        private String typeName;
        private String repairFactoryName;
        private String repairFactoryCode;
        private String damageNo;

        public String getEnquiryModel() {
            return enquiryModel;
        }

        public void setEnquiryModel(String enquiryModel) {
            this.enquiryModel = enquiryModel;
        }


        /**
         * None of the list getters in this class substitute an empty list, so each can return
         * null.
         */
        private List<OrderBean> orders;
        private List<String> licensePhotoIds;
        private List<String> carBackPhotoIds;
        private List<String> carBadyPhotoIds;
        private List<String> carFrontPhotoIds;
        /**
         * A combined photo-id list that only this class has, kept beside the four per-view lists
         * above.
         */
        private List<String> carPhotoIds;

        public List<String> getCarPhotoIds() {
            return carPhotoIds;
        }

        public void setCarPhotoIds(List<String> carPhotoIds) {
            this.carPhotoIds = carPhotoIds;
        }

        /**
         * These three part lists share one element type. The three *ListVo lists below use a
         * different type, SupplyNoCommodityPartsListVoBean.
         */
        private List<PartBenByDetials> parts;
        private List<PartBenByDetials> supplyCommodityParts;
        private List<PartBenByDetials> supplyNoCommodityParts;
        private List<HourlyFee> hourlyFees;
        private List<Material> materials;
        /**
         * The remark is normalised on read by getRemark, but isClaim is returned raw and may be
         * null.
         */
        private String remark;
        private String isClaim;

        private String trainName;
        private String vin;
        /**
         * Status and flag values are stored as text. Compare them with equals, not ==, and expect
         * null when absent, because none of their getters default them.
         */
        private String status;
        private String offerNum;
        private String offerSumPrice;
        private String damagePartsNum;
        private String damagePerson;


        /**
         * Like status, these flags and the price total are strings returned unchanged.
         */
        private String isOrdered;
        private String totalSupplyPrice;
        private String bigPartsAuditStatus;
        private String changeStatus;
        private String consignDispatchLong;
        private String consignLong;
        private String dispatchLong;
        /**
         * Both message fields pass through untouched, so a missing message reaches callers as
         * null, not "".
         */
        private String returnMsg;
        private String allReturnMsg;

        public String getIsOrdered() {
            return isOrdered;
        }

        public void setIsOrdered(String isOrdered) {
            this.isOrdered = isOrdered;
        }

        public String getChangeStatus() {
            return changeStatus;
        }

        public void setChangeStatus(String changeStatus) {
            this.changeStatus = changeStatus;
        }

        public String getDispatchLong() {
            return dispatchLong;
        }

        public void setDispatchLong(String dispatchLong) {
            this.dispatchLong = dispatchLong;
        }

        public String getConsignLong() {
            return consignLong;
        }

        public void setConsignLong(String consignLong) {
            this.consignLong = consignLong;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public String getAllReturnMsg() {
            return allReturnMsg;
        }

        public void setAllReturnMsg(String allReturnMsg) {
            this.allReturnMsg = allReturnMsg;
        }

        public String getConsignDispatchLong() {
            return consignDispatchLong;
        }

        public void setConsignDispatchLong(String consignDispatchLong) {
            this.consignDispatchLong = consignDispatchLong;
        }

        public String getDamagePerson() {
            return damagePerson;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

        public String getTotalSupplyPrice() {
            return totalSupplyPrice;
        }

        public void setTotalSupplyPrice(String totalSupplyPrice) {
            this.totalSupplyPrice = totalSupplyPrice;
        }

        public String getBigPartsAuditStatus() {
            return bigPartsAuditStatus;
        }

        public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
            this.bigPartsAuditStatus = bigPartsAuditStatus;
        }

        /**
         * Only the name is defaulted to "" by its getter; the code field below is returned raw and
         * can be null.
         */
        private String chirdrenRepairFactoryName;//修理厂名称
        private String chirdrenRepairFactoryCode;



        /**
         * TextUtils.isEmpty is true only for null or length 0. So null gives "", "" gives "", but
         * " " is returned as " " because blank text is not trimmed or collapsed.
         */
        public String getRemark() {
            return TextUtils.isEmpty(remark) ? "" : remark;
        }

        /**
         * Stores the argument as given, null included. Defaulting happens only on read, so the
         * field itself, and any serialized form of it, can still hold null.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }


        public String getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(String isClaim) {
            this.isClaim = isClaim;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        /**
         * All three lists share the element type SupplyNoCommodityPartsListVoBean, including
         * supplyCommodityPartsListVo.
         */
        private List<SupplyNoCommodityPartsListVoBean> partsListVo;
        private List<SupplyNoCommodityPartsListVoBean> supplyCommodityPartsListVo;
        private List<SupplyNoCommodityPartsListVoBean> supplyNoCommodityPartsListVo;

        /**
         * Fees and materials are lists of their own types and are returned as stored, null when
         * unset.
         */
        public List<HourlyFee> getHourlyFees() {
            return hourlyFees;
        }

        public void setHourlyFees(List<HourlyFee> hourlyFees) {
            this.hourlyFees = hourlyFees;
        }

        public List<Material> getMaterials() {
            return materials;
        }

        public void setMaterials(List<Material> materials) {
            this.materials = materials;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }


        public List<SupplyNoCommodityPartsListVoBean> getPartsListVo() {
            return partsListVo;
        }

        public void setPartsListVo(List<SupplyNoCommodityPartsListVoBean> partsListVo) {
            this.partsListVo = partsListVo;
        }

        public List<SupplyNoCommodityPartsListVoBean> getSupplyCommodityPartsListVo() {
            return supplyCommodityPartsListVo;
        }

        public void setSupplyCommodityPartsListVo(List<SupplyNoCommodityPartsListVoBean> supplyCommodityPartsListVo) {
            this.supplyCommodityPartsListVo = supplyCommodityPartsListVo;
        }


        public List<SupplyNoCommodityPartsListVoBean> getSupplyNoCommodityPartsListVo() {
            return supplyNoCommodityPartsListVo;
        }

        public void setSupplyNoCommodityPartsListVo(List<SupplyNoCommodityPartsListVoBean> supplyNoCommodityPartsListVo) {
            this.supplyNoCommodityPartsListVo = supplyNoCommodityPartsListVo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<PartBenByDetials> getSupplyCommodityParts() {
            return supplyCommodityParts;
        }

        public void setSupplyCommodityParts(List<PartBenByDetials> supplyCommodityParts) {
            this.supplyCommodityParts = supplyCommodityParts;
        }

        public List<PartBenByDetials> getSupplyNoCommodityParts() {
            return supplyNoCommodityParts;
        }

        public void setSupplyNoCommodityParts(List<PartBenByDetials> supplyNoCommodityParts) {
            this.supplyNoCommodityParts = supplyNoCommodityParts;
        }

        public List<OrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrderBean> orders) {
            this.orders = orders;
        }

        /**
         * Same rule as getRemark: null or "" gives "", and any other value, blanks included, comes
         * back unchanged.
         */
        public String getBrandName() {
            return TextUtils.isEmpty(brandName) ? "" : brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        /**
         * Defaulted the same way, so callers always get a non-null string.
         */
        public String getLicenseNo() {
            return TextUtils.isEmpty(licenseNo) ? "" : licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getTypeName() {
            return TextUtils.isEmpty(typeName) ? "" : typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Unlike its neighbours, this getter does not default, so it can return null.
         */
        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        /**
         * Null or "" becomes "" here; other values are returned as stored.
         */
        public String getRegistNo() {
            return TextUtils.isEmpty(registNo) ? "" : registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        /**
         * The repair-factory name and code getters both default to "", so a missing factory shows
         * up as empty text.
         */
        public String getRepairFactoryName() {
            return TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        /**
         * Null or "" becomes "", as with the other defaulted getters.
         */
        public String getTrainName() {
            return TextUtils.isEmpty(trainName) ? "" : trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getRepairFactoryCode() {
            return TextUtils.isEmpty(repairFactoryCode) ? "" : repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
        }

        /**
         * Null or "" becomes "", whereas EnquiryBean.getVin returns the raw value; the same VIN
         * can read as "" here and null there.
         */
        public String getVin() {
            return TextUtils.isEmpty(vin) ? "" : vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * The photo-id getters return the stored list reference, so a caller's edits change this
         * bean.
         */
        public List<String> getCarFrontPhotoIds() {
            return carFrontPhotoIds;
        }

        public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
            this.carFrontPhotoIds = carFrontPhotoIds;
        }

        public List<String> getCarBadyPhotoIds() {
            return carBadyPhotoIds;
        }

        public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
            this.carBadyPhotoIds = carBadyPhotoIds;
        }

        public List<String> getLicensePhotoIds() {
            return licensePhotoIds;
        }

        public void setLicensePhotoIds(List<String> licensePhotoIds) {
            this.licensePhotoIds = licensePhotoIds;
        }

        public List<PartBenByDetials> getParts() {
            return parts;
        }

        public void setParts(List<PartBenByDetials> parts) {
            this.parts = parts;
        }

        public List<String> getCarBackPhotoIds() {
            return carBackPhotoIds;
        }

        public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
            this.carBackPhotoIds = carBackPhotoIds;
        }

        /**
         * The offer and parts-count getters return raw text, which can be null.
         */
        public String getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(String offerNum) {
            this.offerNum = offerNum;
        }

        public String getOfferSumPrice() {
            return offerSumPrice;
        }

        public void setOfferSumPrice(String offerSumPrice) {
            this.offerSumPrice = offerSumPrice;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        /**
         * Null or "" becomes "".
         */
        public String getChirdrenRepairFactoryName() {
            return TextUtils.isEmpty(chirdrenRepairFactoryName) ? "" : chirdrenRepairFactoryName;
        }

        public void setChirdrenRepairFactoryName(String chirdrenRepairFactoryName) {
            this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
        }

        /**
         * Not defaulted, unlike the matching name getter above, so this can return null.
         */
        public String getChirdrenRepairFactoryCode() {
            return chirdrenRepairFactoryCode;
        }

        public void setChirdrenRepairFactoryCode(String chirdrenRepairFactoryCode) {
            this.chirdrenRepairFactoryCode = chirdrenRepairFactoryCode;
        }
    }

}
