/*
 * Models the detail of one audit. The wrapper holds a single DCheckDetailBean, which carries the
 * header data (vehicle, repair shop, region, contact and audit state), the list of parts under
 * audit in auditLows, and a list of earlier submission records, each with its own parts. Each part
 * in auditLows has a checked flag. isPartListAllChecked reads that flag across the whole list and
 * setPartListAllChecked writes it, so callers can build select-all behaviour from the bean alone.
 * Every getter and setter here returns or stores the given reference as is, with no copying,
 * trimming or validation.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;
import java.util.List;

public class DCheckDetailResponse implements Serializable {

    /**
     * Null until setLowcarbonAudit is called or a mapper fills it, and getLowcarbonAudit then
     * returns null, so callers must check before reading any detail.
     */
    private DCheckDetailBean lowcarbonAudit;

    public DCheckDetailBean getLowcarbonAudit() {
        return lowcarbonAudit;
    }

    public void setLowcarbonAudit(DCheckDetailBean lowcarbonAudit) {
        this.lowcarbonAudit = lowcarbonAudit;
    }

    /**
     * A static nested class, so it can be created without an outer DCheckDetailResponse. It holds
     * the audit header, the parts being audited and the record history for one audit.
     */
    public static class DCheckDetailBean implements Serializable {

        /**
         * auditId and infoId are separate keys: one names this audit and the other the submission
         * it reviews, and no method here links or checks them.
         */
        private String auditId;//审核ID*****************
        private String infoId;//定损单ID****************
        private String registNo;//备案号
        private String carNo;//车牌号****************
        private String inquiryOrderNo;//询价编号
        private String brandName;//车型
        private String vehkindName;//车款
        private String vehseriName;//车系
        private String vinNo;//车架号
        private String accidentLiability;//事故责任
        private String damCarType;//是否报废车
        private String refusedFlag;//是否拒赔
        /**
         * The damagePeople fields are plain strings that are passed through unchanged; nothing
         * here validates the phone format or the code.
         */
        private String damagePeopleCode;//定碰撞车标识
        private String damagePeople;//定责
        private String damagePeoplePhone;//定责电话
        private String repairName;//维修厂名称
        /**
         * Each region has both a code and a name, and they are set independently, so nothing keeps
         * a code and its name consistent.
         */
        private String provinceCode;
        private String provinceName;//省份
        private String cityCode;
        private String cityName;//城市
        private String districtCode;
        private String districtName;//区域
        private String shippingAddr;//地址****************
        private String contactPerSon;//联系人****************
        private String contactPhone;//联系电话****************
        private String directPay;//是否直接赔付
        /**
         * A primitive long, so a missing value reads as 0 rather than null, and 0 cannot be told
         * apart from an absent auditor.
         */
        private long auditUserId;//审核人ID
        /**
         * status and auditstatus are two distinct fields with no logic tying them together, so a
         * caller that updates one does not change the other.
         */
        private String status;//状态
        private String auditType;
        /**
         * These times are kept as Strings with no parsing or format check, unlike the long
         * timestamps on record parts further down.
         */
        private String reqTime;
        private String createTime;
        private String updateTime;
        /**
         * Because the accessors are named getAuditstatus and setAuditstatus, with a lowercase s,
         * the bean property is auditstatus; name-based mappers must use that exact spelling.
         */
        private String auditstatus;//审核标识****************
        private String submitTime;//提价时间
        /**
         * This list is the only input to isPartListAllChecked and setPartListAllChecked; the
         * record list below is never consulted by those helpers.
         */
        private List<DCheckDetailPartBean> auditLows;
        private String auditUserName;//当前审核人姓名*************
        /**
         * The history of earlier submissions. Each entry keeps its own part list, separate from
         * auditLows, so changing a record part does not affect the audited parts.
         */
        private List<DCheckDetailRecordBean> lowcarbonRecordList;

        /**
         * The accessors below are plain pass-throughs. Setters store the argument as is, null
         * included, and getters return the stored value with no default.
         */
        public String getAuditType() {
            return auditType;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }

        public String getReqTime() {
            return reqTime;
        }

        public void setReqTime(String reqTime) {
            this.reqTime = reqTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAuditId() {
            return auditId;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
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

        public String getInquiryOrderNo() {
            return inquiryOrderNo;
        }

        public void setInquiryOrderNo(String inquiryOrderNo) {
            this.inquiryOrderNo = inquiryOrderNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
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

        public String getVinNo() {
            return vinNo;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        public String getAccidentLiability() {
            return accidentLiability;
        }

        public void setAccidentLiability(String accidentLiability) {
            this.accidentLiability = accidentLiability;
        }

        public String getDamCarType() {
            return damCarType;
        }

        public void setDamCarType(String damCarType) {
            this.damCarType = damCarType;
        }

        public String getRefusedFlag() {
            return refusedFlag;
        }

        public void setRefusedFlag(String refusedFlag) {
            this.refusedFlag = refusedFlag;
        }

        public String getDamagePeopleCode() {
            return damagePeopleCode;
        }

        public void setDamagePeopleCode(String damagePeopleCode) {
            this.damagePeopleCode = damagePeopleCode;
        }

        public String getDamagePeople() {
            return damagePeople;
        }

        public void setDamagePeople(String damagePeople) {
            this.damagePeople = damagePeople;
        }

        public String getDamagePeoplePhone() {
            return damagePeoplePhone;
        }

        public void setDamagePeoplePhone(String damagePeoplePhone) {
            this.damagePeoplePhone = damagePeoplePhone;
        }

        public String getRepairName() {
            return repairName;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getShippingAddr() {
            return shippingAddr;
        }

        public void setShippingAddr(String shippingAddr) {
            this.shippingAddr = shippingAddr;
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

        public String getDirectPay() {
            return directPay;
        }

        public void setDirectPay(String directPay) {
            this.directPay = directPay;
        }

        /**
         * Returns 0 when the id was never set, as described for the field.
         */
        public long getAuditUserId() {
            return auditUserId;
        }

        public void setAuditUserId(long auditUserId) {
            this.auditUserId = auditUserId;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public String getAuditstatus() {
            return auditstatus;
        }

        public void setAuditstatus(String auditstatus) {
            this.auditstatus = auditstatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        /**
         * Returns the stored list itself, so changes to its elements, including their checked
         * flags, show up in later calls to isPartListAllChecked.
         */
        public List<DCheckDetailPartBean> getAuditLows() {
            return auditLows;
        }

        /**
         * Replaces the list reference. The checked state then comes only from the new elements, so
         * selections made on the old elements do not carry over.
         */
        public void setAuditLows(List<DCheckDetailPartBean> auditLows) {
            this.auditLows = auditLows;
        }

        public List<DCheckDetailRecordBean> getLowcarbonRecordList() {
            return lowcarbonRecordList;
        }

        public void setLowcarbonRecordList(List<DCheckDetailRecordBean> lowcarbonRecordList) {
            this.lowcarbonRecordList = lowcarbonRecordList;
        }

        /**
         * 判断维修项目是否全选
         * return true 全部选中 false 没有全部选中
         */
        public boolean isPartListAllChecked(){
            // A null or empty list returns false on purpose. Without this guard the loop below
            // would not run and the method would return true, reporting an audit with no parts as
            // fully selected.
            if(auditLows == null || auditLows.size() == 0){
                return false;
            }

            // Stops at the first unchecked part. For flags true, true, false it returns false on
            // the third element; for true, true it falls through and returns true. isChecked is
            // called on every element, so the list must not contain null entries.
            for(DCheckDetailPartBean bean : auditLows){
                if(! bean.isChecked()){
                    return false;
                }
            }
            return true;
        }

        /**
         * Sets the same flag on every part in auditLows. After a call with true on a non-empty
         * list, isPartListAllChecked returns true; after a call with false, it returns false.
         */
        public void setPartListAllChecked(boolean checked){
            // A null or empty list is left as it is, with no list created. A select-all on an
            // empty audit therefore still leaves isPartListAllChecked returning false.
            if(auditLows == null || auditLows.size() == 0){
                return;
            }

            // Changes the existing part objects in place, so any other holder of the same list or
            // the same elements sees the new flags.
            for(DCheckDetailPartBean bean : auditLows){
                bean.setChecked(checked);
            }
        }

        /**
         * One earlier submission: its submit time, a part count and the parts it contained. It has
         * no checked flag, so the select-all helpers never touch records.
         */
        public static class DCheckDetailRecordBean implements Serializable {

            /**
             * Kept as a String and set independently of lows; nothing here recomputes it from the
             * list, so the two values can disagree.
             */
            private String damagePartsNum;//轻量化零件数量推送来的是集合的大小
            private String submitTime;
            /**
             * Null until set, and the getter returns the stored list itself rather than a copy.
             */
            private List<DCheckDetailRecordPartBean> lows;

            public String getDamagePartsNum() {
                return damagePartsNum;
            }

            public void setDamagePartsNum(String damagePartsNum) {
                this.damagePartsNum = damagePartsNum;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public List<DCheckDetailRecordPartBean> getLows() {
                return lows;
            }

            public void setLows(List<DCheckDetailRecordPartBean> lows) {
                this.lows = lows;
            }

            /**
             * Describes one part inside a history record: its identity, standard and actual part
             * codes, material, prices, quantities, repair shop and repair person. Numeric values
             * such as prices and quantities are Strings, so callers parse them.
             */
            public static class DCheckDetailRecordPartBean implements Serializable {

                private String repairPersonName;//点损单维修人员姓名
                private String repairPersonPhone;//点损单维修人员电话
                private String repairName;//点损单维修厂名称
                private String partId;//零件ID*************************
                private String infoId;//定损提交ID**********************
                private String lowcarbonName;//轻量化零件名称
                /**
                 * singleQuantity and quantity are separate String fields. Nothing here compares
                 * them or converts them to numbers.
                 */
                private String singleQuantity;//单车用量
                /**
                 * evalPrice and refPartPrice are both plain Strings with no arithmetic done on
                 * them here; currency and precision are up to the caller.
                 */
                private String evalPrice;//询价金额
                private String quantity;//维修数量*********************
                private String standardPartCode;//标准件code
                private String standardPartName;//标准件名称*********************
                private String factPartCode;//真实件code
                private String materialType;//材质类型*****************
                private String materialName;//材质名称******************
                private String repairNo;//维修编号
                private String repairId;//维修厂ID
                private String repairStatus;//派工状态
                private String refPartPrice;//参考价
                private String lowcarbonRemark;//轻量化定损备注
                private String createSource;//创建来源
                private String updateSource;//更新来源
                /**
                 * Flag values are passed through unchanged, and no method here interprets
                 * reSendFlag or status.
                 */
                private String reSendFlag;//重发标识
                private String status;//状态
                /**
                 * Unlike the header's String times, these are primitive longs, so an absent value
                 * reads as 0. Their unit and epoch are not defined in this class.
                 */
                private long createTime;//创建时间
                private long updateTime;//更新时间******************
                /**
                 * Null if never set; nothing here replaces that with an empty list.
                 */
                private List<String> imgIds;//图片ID集合******************

                public String getRepairPersonName() {
                    return repairPersonName;
                }

                public void setRepairPersonName(String repairPersonName) {
                    this.repairPersonName = repairPersonName;
                }

                public String getRepairPersonPhone() {
                    return repairPersonPhone;
                }

                public void setRepairPersonPhone(String repairPersonPhone) {
                    this.repairPersonPhone = repairPersonPhone;
                }

                public String getRepairName() {
                    return repairName;
                }

                public void setRepairName(String repairName) {
                    this.repairName = repairName;
                }

                /**
                 * Returns the stored list itself, so adding or removing ids through it changes
                 * this bean.
                 */
                public List<String> getImgIds() {
                    return imgIds;
                }

                public void setImgIds(List<String> imgIds) {
                    this.imgIds = imgIds;
                }

                public String getPartId() {
                    return partId;
                }

                public void setPartId(String partId) {
                    this.partId = partId;
                }

                public String getInfoId() {
                    return infoId;
                }

                public void setInfoId(String infoId) {
                    this.infoId = infoId;
                }

                public String getLowcarbonName() {
                    return lowcarbonName;
                }

                public void setLowcarbonName(String lowcarbonName) {
                    this.lowcarbonName = lowcarbonName;
                }

                public String getSingleQuantity() {
                    return singleQuantity;
                }

                public void setSingleQuantity(String singleQuantity) {
                    this.singleQuantity = singleQuantity;
                }

                public String getEvalPrice() {
                    return evalPrice;
                }

                public void setEvalPrice(String evalPrice) {
                    this.evalPrice = evalPrice;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public String getStandardPartCode() {
                    return standardPartCode;
                }

                public void setStandardPartCode(String standardPartCode) {
                    this.standardPartCode = standardPartCode;
                }

                public String getStandardPartName() {
                    return standardPartName;
                }

                public void setStandardPartName(String standardPartName) {
                    this.standardPartName = standardPartName;
                }

                public String getFactPartCode() {
                    return factPartCode;
                }

                public void setFactPartCode(String factPartCode) {
                    this.factPartCode = factPartCode;
                }

                public String getMaterialType() {
                    return materialType;
                }

                public void setMaterialType(String materialType) {
                    this.materialType = materialType;
                }

                public String getRepairNo() {
                    return repairNo;
                }

                public void setRepairNo(String repairNo) {
                    this.repairNo = repairNo;
                }

                public String getRepairId() {
                    return repairId;
                }

                public void setRepairId(String repairId) {
                    this.repairId = repairId;
                }

                public String getRepairStatus() {
                    return repairStatus;
                }

                public void setRepairStatus(String repairStatus) {
                    this.repairStatus = repairStatus;
                }

                public String getRefPartPrice() {
                    return refPartPrice;
                }

                public void setRefPartPrice(String refPartPrice) {
                    this.refPartPrice = refPartPrice;
                }

                public String getLowcarbonRemark() {
                    return lowcarbonRemark;
                }

                public void setLowcarbonRemark(String lowcarbonRemark) {
                    this.lowcarbonRemark = lowcarbonRemark;
                }

                public String getCreateSource() {
                    return createSource;
                }

                public void setCreateSource(String createSource) {
                    this.createSource = createSource;
                }

                public String getUpdateSource() {
                    return updateSource;
                }

                public void setUpdateSource(String updateSource) {
                    this.updateSource = updateSource;
                }

                public String getReSendFlag() {
                    return reSendFlag;
                }

                public void setReSendFlag(String reSendFlag) {
                    this.reSendFlag = reSendFlag;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public String getMaterialName() {
                    return materialName;
                }

                public void setMaterialName(String materialName) {
                    this.materialName = materialName;
                }
            }
        }

        /**
         * One part under the current audit. Beyond the record-part data it adds auditPrice,
         * reasonRemark and auditPartId, plus the checked flag that the enclosing bean's helpers
         * read and write.
         */
        public static class DCheckDetailPartBean implements Serializable {

            private String auditId;
            /**
             * This id and auditPrice match the two fields of
             * DCheckDetailReviewRequest.DCheckDetailPartInfo, so a review request part can be
             * filled from this bean's getters.
             */
            private String auditPartId;//点损单零件ID***********************
            private String bxpBidNo;//标的车是否有坏件
            private String bxpPartId;//定损单中的零件Id
            private String factPartCode;//真实件code
            private String materialType;//材质类型**********************
            private String repairId;//维修厂ID
            private String status;
            private String standardPartName;//标准件名称***********************
            private String refPartPrice;//参考价***********************
            private String repairName;//维修厂名称
            private String repairPersonPhone;//维修人员电话*************
            private String repairPersonName;//维修人员姓名**********
            private String evalPrice;//询价金额****************
            /**
             * Stored apart from evalPrice and as a String. Nothing here derives one price from the
             * other or checks that they are consistent.
             */
            private String auditPrice;//审核金额****************
            private String quantity;//审核数量*******************
            private String lowcarbonRemark;//轻量化备注
            private String materialName;//材质名称*************
            private String reasonRemark;//原因备注*************
            private String infoPartId;
            private List<String> imgIds;//图片ID集合***************

            /**
             * Defaults to false, so newly created or newly mapped parts start unchecked. It is not
             * transient, so Java serialization keeps it along with the data fields.
             */
            private boolean checked;

            public String getReasonRemark() {
                return reasonRemark;
            }

            public void setReasonRemark(String reasonRemark) {
                this.reasonRemark = reasonRemark;
            }

            public List<String> getImgIds() {
                return imgIds;
            }

            public void setImgIds(List<String> imgIds) {
                this.imgIds = imgIds;
            }

            /**
             * The is-prefix makes the bean property checked; isPartListAllChecked calls this once
             * per element.
             */
            public boolean isChecked() {
                return checked;
            }

            /**
             * Changes only this part. To change every part at once, use setPartListAllChecked on
             * the enclosing bean, which calls this for each element.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getAuditId() {
                return auditId;
            }

            public void setAuditId(String auditId) {
                this.auditId = auditId;
            }

            public String getInfoPartId() {
                return infoPartId;
            }

            public void setInfoPartId(String infoPartId) {
                this.infoPartId = infoPartId;
            }

            public String getBxpPartId() {
                return bxpPartId;
            }

            public void setBxpPartId(String bxpPartId) {
                this.bxpPartId = bxpPartId;
            }

            public String getBxpBidNo() {
                return bxpBidNo;
            }

            public void setBxpBidNo(String bxpBidNo) {
                this.bxpBidNo = bxpBidNo;
            }

            public String getStandardPartName() {
                return standardPartName;
            }

            public void setStandardPartName(String standardPartName) {
                this.standardPartName = standardPartName;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getFactPartCode() {
                return factPartCode;
            }

            public void setFactPartCode(String factPartCode) {
                this.factPartCode = factPartCode;
            }

            public String getMaterialType() {
                return materialType;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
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

            public String getRepairPersonPhone() {
                return repairPersonPhone;
            }

            public void setRepairPersonPhone(String repairPersonPhone) {
                this.repairPersonPhone = repairPersonPhone;
            }

            public String getRepairPersonName() {
                return repairPersonName;
            }

            public void setRepairPersonName(String repairPersonName) {
                this.repairPersonName = repairPersonName;
            }

            public String getEvalPrice() {
                return evalPrice;
            }

            public void setEvalPrice(String evalPrice) {
                this.evalPrice = evalPrice;
            }

            public String getAuditPrice() {
                return auditPrice;
            }

            public void setAuditPrice(String auditPrice) {
                this.auditPrice = auditPrice;
            }

            public String getLowcarbonRemark() {
                return lowcarbonRemark;
            }

            public void setLowcarbonRemark(String lowcarbonRemark) {
                this.lowcarbonRemark = lowcarbonRemark;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getMaterialName() {
                return materialName;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public String getAuditPartId() {
                return auditPartId;
            }

            public void setAuditPartId(String auditPartId) {
                this.auditPartId = auditPartId;
            }

            public String getRefPartPrice() {
                return refPartPrice;
            }

            public void setRefPartPrice(String refPartPrice) {
                this.refPartPrice = refPartPrice;
            }

        }
    }
}
