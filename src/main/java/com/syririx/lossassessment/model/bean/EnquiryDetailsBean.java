/*
 * Holds the details of one enquiry in two parts, an EnquiryBean and a DamageBean, which are read
 * and replaced through the outer getters and setters. Every value is kept as a String or a List,
 * including counts, prices and durations, so any arithmetic must parse the text first and allow
 * for null. The getters return the stored objects themselves, not copies, so editing a returned
 * list changes the bean. Both parts are inner, not static, classes. Each instance keeps a link to
 * an EnquiryDetailsBean, and Java serialization writes that enclosing object along with it.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EnquiryDetailsBean implements Serializable{
    /**
     * Null until setEnquiry is called, because nothing in this class creates it; callers of
     * getEnquiry must check for null.
     */
    private EnquiryBean enquiry;
    /**
     * Like enquiry, this starts null. The two parts are set independently, so either one may be
     * missing while the other is present.
     */
    private DamageBean damage;

    public EnquiryBean getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(EnquiryBean enquiry) {
        this.enquiry = enquiry;
    }

    public DamageBean getDamage() {
        return damage;
    }

    public void setDamage(DamageBean damage) {
        this.damage = damage;
    }

    /**
     * Summary of the enquiry: vehicle and case identifiers, the repair factory, quoting figures,
     * parts, orders and photo IDs. Because it is an inner class, code outside EnquiryDetailsBean
     * can only create one from an existing outer object, as in details.new EnquiryBean().
     */
    public class EnquiryBean implements Serializable{
        /**
         * Vehicle and case identifiers are stored exactly as set. None is validated or trimmed,
         * and any may be null; only DamageBean's registNo getter substitutes an empty string.
         */
        private String brandName;
        private String licenseNo;
        /**
         * Held as free text with no unit or format checked here.
         */
        private String dispatchLong;

        private String typeName;
        private String damageNo;
        private String registNo;
        private String repairFactoryName;
        private String trainName;
        private String repairFactoryCode;
        private String vin;

        /*报价次数*/
        private String offerNum;
        /*报价总金额*/
        private String offerSumPrice;
        /*发送时长*/
        private String consignLong;
        /*点选件数*/
        private String damagePartsNum;


        /**
         * A money figure kept as text, like offerSumPrice. It must be parsed before it is summed
         * or compared with other amounts, and a null or non-numeric value has to be handled by the
         * caller.
         */
        private String amountTimeFee;

        /**
         * parts and orders start null rather than empty, so loops over getParts() or getOrders()
         * need a null check first.
         */
        private List<PartBenByDetials> parts;
        private List<OrderBean> orders;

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

        public String getDispatchLong() {
            return dispatchLong;
        }

        public void setDispatchLong(String dispatchLong) {
            this.dispatchLong = dispatchLong;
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

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Returns the list object held by this bean, not a copy. Adding a part to the returned
         * list therefore adds it to this enquiry.
         */
        public List<PartBenByDetials> getParts() {
            return parts;
        }

        public void setParts(List<PartBenByDetials> parts) {
            this.parts = parts;
        }

        public String getAmountTimeFee() {
            return amountTimeFee;
        }

        public void setAmountTimeFee(String amountTimeFee) {
            this.amountTimeFee = amountTimeFee;
        }

        /**
         * The four photo-ID accessors use fields declared at the end of the class. Java lets
         * methods refer to fields declared later, so moving those declarations changes nothing.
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

        public List<String> getCarBackPhotoIds() {
            return carBackPhotoIds;
        }

        public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
            this.carBackPhotoIds = carBackPhotoIds;
        }


        /**
         * Returns the send duration as stored text. No conversion or default is applied.
         */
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

        /**
         * Photo IDs are grouped by view into front, body, license and back lists. Each list is set
         * separately and may be null while the others are filled.
         */
        private List<String> carFrontPhotoIds;
        private List<String> carBadyPhotoIds;
        private List<String> licensePhotoIds;
        private List<String> carBackPhotoIds;
    }

    /**
     * Damage-assessment record for the same case. It repeats EnquiryBean's vehicle and factory
     * fields and adds status flags, quote totals, several part lists, materials, hourly fees and
     * orders. Its copies of the shared fields are separate fields, so setting licenseNo here
     * leaves the EnquiryBean's licenseNo unchanged.
     */
    public class DamageBean implements Serializable{

        private String damageId;
        private String infoId;
        private String carType;
        /**
         * Flags such as isClaim, status, isOrdered and changeStatus are Strings rather than
         * booleans or enums. Compare them as text and allow for null.
         */
        private String isClaim;
        private String remark;
        private String status;
        /**
         * Total supply price as text, set on its own. Nothing here recomputes it from the part
         * lists, so it can disagree with them if only one is updated.
         */
        private String totalSupplyPrice;
        private String chirdrenRepairFactoryName;
        private String chirdrenRepairFactoryCode;
        private String bigPartsAuditStatus;
        /**
         * consignDispatchLong and dispatchLong are two independent text fields; neither is derived
         * from the other here.
         */
        private String consignDispatchLong;
        private String dispatchLong;
        private String isOrdered;
        private String channelName;
        private String changeStatus;
        private String enquiryModel;

        private String brandName;
        private String licenseNo;
        private String typeName;
        private String damageNo;
        private String registNo;
        private String repairFactoryName;
        private String trainName;
        private String repairFactoryCode;
        private String vin;



        //报价次数
        private String offerNum;
        //报价总金额
        private String offerSumPrice;
        //点选件数
        private String damagePartsNum;


        /**
         * All three Vo lists, commodity and non-commodity alike, use the same element type,
         * SupplyNoCommodityPartsListVoBean. An element alone therefore does not show which list it
         * belongs to.
         */
        private List<SupplyNoCommodityPartsListVoBean> supplyCommodityPartsListVo;
        private List<SupplyNoCommodityPartsListVoBean> supplyNoCommodityPartsListVo;
        private List<SupplyNoCommodityPartsListVoBean> partsListVo;

        private String damagePerson;
        /**
         * This record has its own orders list, independent of EnquiryBean's orders; filling one
         * does not fill the other.
         */
        private List<OrderBean> orders;
        public String getTotalSupplyPrice() {
            return totalSupplyPrice;
        }

        public void setTotalSupplyPrice(String totalSupplyPrice) {
            this.totalSupplyPrice = totalSupplyPrice;
        }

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
            // Unlike every other getter here, this one never returns null. TextUtils.isEmpty is
            // true both for null and for a zero-length string, so a missing registNo comes back as
            // an empty string. EnquiryBean.getRegistNo has no such guard and may return null.
            return TextUtils.isEmpty(registNo)? "":registNo;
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

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }


        public List<String> getCarPhotoIds() {
            return carPhotoIds;
        }

        public void setCarPhotoIds(List<String> carPhotoIds) {
            this.carPhotoIds = carPhotoIds;
        }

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
         * carPhotoIds exists only on DamageBean, next to the same four per-view photo lists that
         * EnquiryBean has.
         */
        private List<String> carPhotoIds;

        private List<String> carFrontPhotoIds;
        private List<String> carBadyPhotoIds;
        private List<String> licensePhotoIds;
        /**
         * parts, supplyNoCommodityParts and supplyCommodityParts hold PartBenByDetials, a
         * different element type from the ListVo lists above. The two families are stored and set
         * separately, and nothing here converts between them.
         */
        private List<PartBenByDetials> parts;
        private List<String> carBackPhotoIds;
        private List<PartBenByDetials> supplyNoCommodityParts;
        /**
         * materials and hourlyFees start null, like every list in this class, until their setters
         * are called.
         */
        private List<Material> materials;
        private List<HourlyFee> hourlyFees;

        private List<PartBenByDetials> supplyCommodityParts;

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


        public String getDamagePerson() {
            return damagePerson;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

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

        public List<PartBenByDetials> getSupplyNoCommodityParts() {
            return supplyNoCommodityParts;
        }

        public void setSupplyNoCommodityParts(List<PartBenByDetials> supplyNoCommodityParts) {
            this.supplyNoCommodityParts = supplyNoCommodityParts;
        }

        public List<PartBenByDetials> getSupplyCommodityParts() {
            return supplyCommodityParts;
        }

        public void setSupplyCommodityParts(List<PartBenByDetials> supplyCommodityParts) {
            this.supplyCommodityParts = supplyCommodityParts;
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

        public List<SupplyNoCommodityPartsListVoBean> getPartsListVo() {
            return partsListVo;
        }

        public void setPartsListVo(List<SupplyNoCommodityPartsListVoBean> partsListVo) {
            this.partsListVo = partsListVo;
        }

        public String getChirdrenRepairFactoryName() {
            return chirdrenRepairFactoryName;
        }

        public void setChirdrenRepairFactoryName(String chirdrenRepairFactoryName) {
            this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
        }

        public String getChirdrenRepairFactoryCode() {
            return chirdrenRepairFactoryCode;
        }

        public void setChirdrenRepairFactoryCode(String chirdrenRepairFactoryCode) {
            this.chirdrenRepairFactoryCode = chirdrenRepairFactoryCode;
        }

        public String getBigPartsAuditStatus() {
            return bigPartsAuditStatus;
        }

        public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
            this.bigPartsAuditStatus = bigPartsAuditStatus;
        }

        public String getConsignDispatchLong() {
            return consignDispatchLong;
        }

        public void setConsignDispatchLong(String consignDispatchLong) {
            this.consignDispatchLong = consignDispatchLong;
        }

        public String getDispatchLong() {
            return dispatchLong;
        }

        public void setDispatchLong(String dispatchLong) {
            this.dispatchLong = dispatchLong;
        }

        public String getIsOrdered() {
            return isOrdered;
        }

        public void setIsOrdered(String isOrdered) {
            this.isOrdered = isOrdered;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(String isClaim) {
            this.isClaim = isClaim;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getChangeStatus() {
            return changeStatus;
        }

        public void setChangeStatus(String changeStatus) {
            this.changeStatus = changeStatus;
        }

        public String getEnquiryModel() {
            return enquiryModel;
        }

        public void setEnquiryModel(String enquiryModel) {
            this.enquiryModel = enquiryModel;
        }
    }
}
