/*
 * A nested record built from plain getter/setter objects: a HeadBean with error code, message,
 * status and time stamp, and a BodyBean whose BaseInfoBean holds an EnquiryBean and a DamageBean.
 * No method validates, converts or derives a value; each level only stores what it is given. Every
 * field therefore starts null, including every list, so callers must null-check each step of a
 * chain such as getBody().getBaseInfo().getDamage(). Counts, prices and flags are kept as strings
 * for the caller to parse. Every nested class is static and Serializable, so the whole tree can go
 * through Java serialization.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding or removing a field changes it, and instances serialized before the change
 * then fail to deserialize with InvalidClassException.
 */
public class DetailsBean implements Serializable {

    /**
     * Both parts start null, so a DetailsBean made with the no-argument constructor has neither
     * until setHead and setBody are called.
     */
    private HeadBean head;
    private BodyBean body;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * object.
     */
    public HeadBean getHead() {
        return head;
    }

    /**
     * Stores the argument as given, with no copy and no null check; passing null clears the head
     * again.
     */
    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static, so a HeadBean can be created on its own with new DetailsBean.HeadBean() and needs no
     * outer DetailsBean.
     */
    public static class HeadBean implements Serializable {

        /**
         * All four header values are strings with no parsing or checking. The time stamp, for
         * instance, comes back exactly as the setter received it, in whatever format that was.
         */
        private String errCode;
        private String errMsg;
        private String status;
        private String timeStamp;

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Adds one level of wrapping around the content. The only route to the enquiry and damage data
     * is getBaseInfo(), which is null until setBaseInfo is called.
     */
    public static class BodyBean implements Serializable {

        private BaseInfoBean baseInfo;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Holds two independent records, so a BaseInfoBean can carry an EnquiryBean and a
         * DamageBean together, either one alone, or neither.
         */
        public static class BaseInfoBean implements Serializable {

            /**
             * These are separate objects even where their field names match; writing a license
             * number into one does not update the other.
             */
            private EnquiryBean enquiry;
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
             * Shares most field names with DamageBean but none of its storage. amountTimeFee
             * exists only here, while carPhotoIds and DamageBean's status and flag fields have no
             * counterpart in this class.
             */
            public static class EnquiryBean implements Serializable {

                /**
                 * registNo and damageNo are stored exactly as given; nothing ties them to the
                 * same-named fields on DamageBean.
                 */
                private String registNo;
                private String damageNo;
                private String licenseNo;
                private String brandName;
                private String typeName;
                private String repairFactoryName;
                private String trainName;
                private String repairFactoryCode;
                private String vin;
                /**
                 * Kept as a string, so arithmetic needs an explicit parse. For example, "12.5"
                 * must go through new BigDecimal(...) or Double.parseDouble before it can be
                 * summed, and a null or empty value throws at that point.
                 */
                private String amountTimeFee;
                /**
                 * Count and price are both strings and are never checked against each other;
                 * offerNum "3" with offerSumPrice "450" is stored exactly as given.
                 */
                private String offerNum;
                private String offerSumPrice;
                private String damagePartsNum;
                private String dispatchLong;
                private String consignLong;
                /**
                 * Each photo list holds string ids and is null until set. Empty and null are
                 * different states for the caller, and the three photo lists are independent of
                 * one another.
                 */
                private List<String> carFrontPhotoIds;
                private List<String> carBadyPhotoIds;
                private List<String> licensePhotoIds;
                /**
                 * Java serialization writes this list together with its elements, so the element
                 * classes must be Serializable too for a DetailsBean to serialize.
                 */
                private List<PartBenByDetials> parts;
                private List<String> carBackPhotoIds;
                /**
                 * Stored by reference, so if a caller later adds to the list it passed to
                 * setOrders, getOrders returns the changed list.
                 */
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

                /**
                 * No length or format check is made here; the value is stored exactly as passed.
                 */
                public String getVin() {
                    return vin;
                }

                public void setVin(String vin) {
                    this.vin = vin;
                }

                public String getAmountTimeFee() {
                    return amountTimeFee;
                }

                public void setAmountTimeFee(String amountTimeFee) {
                    this.amountTimeFee = amountTimeFee;
                }

                /**
                 * Returns the live list, not a copy, so sorting or clearing it changes this bean.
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
                 * dispatchLong and consignLong are plain strings with no numeric or range check.
                 */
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
             * Carries the same core fields as EnquiryBean plus two id fields, several string
             * flags, fee and material lists, three Vo lists, two more parts lists and two message
             * strings. Every field is null until its setter runs, and no method reads one field to
             * fill another.
             */
            public static class DamageBean implements Serializable {
                /**
                 * damageId and infoId appear only on this class; they are opaque strings here, and
                 * nothing checks their form.
                 */
                private String damageId;
                private String damageNo;
                private String registNo;
                private String repairFactoryCode;
                private String repairFactoryName;
                private String infoId;
                private String vin;
                private String licenseNo;
                private String trainName;
                private String brandName;
                private String typeName;
                /**
                 * Same string-typed count and price pair as in EnquiryBean; a value set on one
                 * bean is not copied to the other.
                 */
                private String offerNum;
                private String offerSumPrice;
                private String damagePartsNum;
                private String dispatchLong;
                private String consignLong;
                /**
                 * Same photo-list fields as in EnquiryBean but held in separate storage, so when
                 * both records are present their lists can differ.
                 */
                private List<String> carFrontPhotoIds;
                private List<String> carBadyPhotoIds;
                private List<String> licensePhotoIds;
                /**
                 * This list is separate from supplyCommodityParts and supplyNoCommodityParts;
                 * adding an element to one does not place it in the others.
                 */
                private List<PartBenByDetials> parts;
                private List<String> carBackPhotoIds;
                private List<OrderBean> orders;
                /**
                 * Has no counterpart in EnquiryBean, so code that moves data between the two
                 * records must handle this list on its own.
                 */
                private List<String> carPhotoIds;
                private String carType;
                /**
                 * changeStatus, isClaim, status and bigPartsAuditStatus are plain strings, and no
                 * fixed set of values is enforced here. Compare them with equals, because == on
                 * strings compares references.
                 */
                private String changeStatus;
                /**
                 * 是否已下单 0 未下 1 已下
                 */
                private String isOrdered;
                private String isClaim;
                /**
                 * A single string, not a list, and nothing in this class links it to any other
                 * record.
                 */
                private String damagePerson;
                /**
                 * 备注
                 */
                private String remark;
                /**
                 * 转补点追修复厂编码
                 */
                private String chirdrenRepairFactoryCode;
                /**
                 * 转补点追修复厂名称
                 */
                private String chirdrenRepairFactoryName;
                /**
                 *  工时费
                 */
                private List<HourlyFee> hourlyFees;

                /**
                 * Like hourlyFees, this list is stored without checks, and its elements must be
                 * Serializable for the whole bean to serialize.
                 */
                private List<Material> materials;
                /**
                 * 修复厂回传的信息
                 */
                private String returnMsg;
                /**
                 * 修复厂回传的所有 信息
                 */
                private String allReturnMsg;
                private String bigPartsAuditStatus;
                /**
                 * All three Vo lists share one element type, so code that reads one can read the
                 * others. They are kept in separate fields, and nothing here keeps them in step
                 * with the PartBenByDetials lists.
                 */
                private List<SupplyNoCommodityPartsListVoBean> partsListVo;
                private List<SupplyNoCommodityPartsListVoBean> supplyCommodityPartsListVo;
                private List<SupplyNoCommodityPartsListVoBean> supplyNoCommodityPartsListVo;

                /**
                 * This status belongs to the damage record and is separate from HeadBean's status;
                 * setting one leaves the other unchanged.
                 */
                private String status;
                /**
                 * 供件配件
                 */
                private List<PartBenByDetials> supplyCommodityParts;
                /**
                 * 非供件配件
                 */
                private List<PartBenByDetials> supplyNoCommodityParts;

                /**
                 *总的金额 supplyCommodityParts + supplyNoCommodityParts
                 */
                private String totalSupplyPrice;
                
                /**
                 * Returns the stored list or null; nothing falls back to the front, body or back
                 * photo lists when this one is unset.
                 */
                public List<String> getCarPhotoIds() {
                    return carPhotoIds;
                }

                public void setCarPhotoIds(List<String> carPhotoIds) {
                    this.carPhotoIds = carPhotoIds;
                }

                /**
                 * Test it with "1".equals(getIsOrdered()), which gives false for null instead of
                 * throwing; a value other than "0" or "1" is stored without complaint.
                 */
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

                /**
                 * returnMsg and allReturnMsg are set independently; storing one neither appends to
                 * nor derives from the other.
                 */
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

                /**
                 * The backing field is declared further down, after setDamagePerson. Java lets
                 * methods use a field declared later in the class body, so its position has no
                 * effect.
                 */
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

                /**
                 * 转补点停放点
                 */
                private String consignDispatchLong;

                /**
                 * Returns only the stored total, since nothing sums the two parts lists. A caller
                 * that changes supplyCommodityParts or supplyNoCommodityParts must reset it: parts
                 * priced "120.50" and "80" call for setTotalSupplyPrice("200.50").
                 */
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

                public String getRemark() {
                    return remark;
                }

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
                 * Returns the list as stored, so a caller that adds fees through it changes this
                 * bean's state directly.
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

                /**
                 * The getters and setters of the three Vo lists pass the same reference in and
                 * out. Handing one list object to two setters makes both fields share it, so a
                 * later change shows in both.
                 */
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

                /**
                 * Null until set; null and an empty string are distinct, and both pass through
                 * unchanged.
                 */
                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Stored separately from parts, and filling it does not update totalSupplyPrice.
                 */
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

                /**
                 * A separate field from EnquiryBean's orders with the same element type; the two
                 * lists are never merged or copied.
                 */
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

                public String getVin() {
                    return vin;
                }

                public void setVin(String vin) {
                    this.vin = vin;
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
                 * Paired with chirdrenRepairFactoryCode but set on its own; nothing checks that
                 * the name and the code were supplied together.
                 */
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
            }
        }
    }
}
