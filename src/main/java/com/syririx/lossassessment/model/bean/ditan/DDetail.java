/*
 * Models a loss-assessment detail: DDetail wraps one Damage record, which holds vehicle, region,
 * repair-shop, liability and price fields plus a list of PartsListVo groups, each holding Part
 * entries. Values are only held, never copied from one level to another, so the repairId,
 * repairName, repairNo, claimStatus and contact fields that recur at several levels are
 * independent of each other. Three Damage getters translate stored codes to display names through
 * DModelTransUtil, while their setters store input as given. A few Part getters replace null with
 * an empty string or an empty list; all other accessors return fields unchanged.
 */
package com.syririx.lossassessment.model.bean.ditan;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds nothing but the Damage in lowcarbon; no constructor sets it, so getLowcarbon returns null
 * until setLowcarbon is called.
 */
public class DDetail implements Serializable {
    private Damage lowcarbon;

    public Damage getLowcarbon() {
        return lowcarbon;
    }

    public void setLowcarbon(Damage lowcarbon) {
        this.lowcarbon = lowcarbon;
    }

    /**
     * One assessment record, declared static so it can be created without a DDetail instance.
     * Fields keep the raw strings they are given, and only getDamCarType, getAccidentLiability and
     * getRefusedFlag change a value on the way out.
     */
    public static class Damage implements Serializable {
        /**
         * Region names and codes are public and also have accessors; both routes read and write
         * the same field with no validation, and nothing keeps a name in step with its code.
         */
        public String provinceName;
        public String cityName;
        public String districtName;
        /**
         * Repair shop of the whole record; PartsListVo and Part declare their own repairId and
         * repairName, which are separate values and are not filled from these.
         */
        private String repairId,repairName;
        private String brandCode,brandName,vehseriName,vehkindName;
        public String cityCode,districtCode,provinceCode;

        private String vehkindId;
        private String damCarType;//损失车辆类型 1：标的车 2：三者车
        private String accidentLiability;//事故责任 1：全责 2：主责 3：同责4：次责5：无责
        private String refusedFlag;//定损处理人意见 1：通过，0：拒绝定损，
        /**
         * Kept as text; no parsing, rounding or currency handling happens anywhere in this class.
         */
        private String totalVerifyPrice;//最终核价金额
        private String infoId;//主单号
        private String carNo;//车牌号
        private String registNo;//报案号
        private String vinNo;//VIN
        /**
         * Plain text with no translation, unlike the three coded fields above it.
         */
        private String directPay;
        /**
         * Returned and replaced by reference: getPartsListVo hands out this same list, so edits
         * made through it change the record, and it stays null if never set.
         */
        private List<PartsListVo> partsListVo;

        private String repairType;//configText1 /configText2
        /**
         * Public like the region fields and also reachable through accessors; the Y/N value is
         * stored exactly as given.
         */
        public String competitiveRepair;//参与修复（Y/N）
        private String repairFactoryCode;//修理厂

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getCompetitiveRepair() {
            return competitiveRepair;
        }

        public void setCompetitiveRepair(String competitiveRepair) {
            this.competitiveRepair = competitiveRepair;
        }

        public String getRepairFactoryCode() {
            return repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
        }

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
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

        public String getVehkindId() {
            return vehkindId;
        }

        public void setVehkindId(String vehkindId) {
            this.vehkindId = vehkindId;
        }

        /**
         * Translates the stored code through DModelTransUtil.carTypeNameByCode: a stored "2" comes
         * back as "三者车", an unknown "9" comes back as "9", and null stays null. Because the setter
         * stores its argument as is, copying with get then set stores the display name;
         * DModelTransUtil.codeFromCarTypeName turns "三者车" back into "2".
         */
        public String getDamCarType() {
            return DModelTransUtil.carTypeNameByCode(damCarType);
        }

        public void setDamCarType(String damCarType) {
            this.damCarType = damCarType;
        }

        /**
         * Maps codes "1" to "5" to their liability names through DModelTransUtil; for example, "3"
         * gives "同责". Any other value, including null, is returned unchanged, and the same
         * get-then-set caveat as getDamCarType applies.
         */
        public String getAccidentLiability() {
            return DModelTransUtil.accidentLiabilityNameByCode(accidentLiability);
        }

        public void setAccidentLiability(String accidentLiability) {
            this.accidentLiability = accidentLiability;
        }

        /**
         * Returns "否" for a stored "0" and "是" for "1", with other values unchanged;
         * DModelTransUtil.codeFromRefusedFlagName reverses the mapping when the code is needed
         * again.
         */
        public String getRefusedFlag() {
            return DModelTransUtil.refusedFlagNameByCode(refusedFlag);
        }

        public void setRefusedFlag(String refusedFlag) {
            this.refusedFlag = refusedFlag;
        }

        public String getTotalVerifyPrice() {
            return totalVerifyPrice;
        }

        public void setTotalVerifyPrice(String totalVerifyPrice) {
            this.totalVerifyPrice = totalVerifyPrice;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getVinNo() {
            return vinNo;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        public String getDirectPay() {
            return directPay;
        }

        public void setDirectPay(String directPay) {
            this.directPay = directPay;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getVehseriName() {
            return vehseriName;
        }

        public void setVehseriName(String vehseriName) {
            this.vehseriName = vehseriName;
        }

        public String getVehkindName() {
            return vehkindName;
        }

        public void setVehkindName(String vehkindName) {
            this.vehkindName = vehkindName;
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

        /**
         * Record-level shipping and contact details; Part has its own contactPerSon and
         * contactPhone, which are not derived from these.
         */
        private String shippingAddr;//寄售地址
        private String contactPerSon;//联系人
        private String contactPhone;//联系电话



        /**
         * Record-level status with the two states listed; Part.claimStatus is a separate field
         * whose comment lists a third state.
         */
        private String claimStatus;//理赔状态 1：已保存，2：已提交

        public String getClaimStatus() {
            return claimStatus;
        }

        public void setClaimStatus(String claimStatus) {
            this.claimStatus = claimStatus;
        }

        public List<PartsListVo> getPartsListVo() {
            return partsListVo;
        }

        public void setPartsListVo(List<PartsListVo> partsListVo) {
            this.partsListVo = partsListVo;
        }

        /**
         * A group of parts under one repair number and repair shop. evalRepair keeps its Y/N text
         * and is not translated, and the group's repairNo and repairId are separate from the ones
         * each Part carries.
         */
        public static class PartsListVo implements Serializable {
            private String repairNo;//维修单号
            private String repairId;
            private String repairName;
            private String evalRepair;//是否可修(损失项目) Y：是，N：否
            /**
             * May be null: unlike Part's image lists, it gets no lazy creation, so callers must
             * check it before iterating.
             */
            private List<Part> partList;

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

            public String getRepairName() {
                return repairName;
            }

            public void setRepairName(String repairName) {
                this.repairName = repairName;
            }

            public String getEvalRepair() {
                return evalRepair;
            }

            public void setEvalRepair(String evalRepair) {
                this.evalRepair = evalRepair;
            }

            public List<Part> getPartList() {
                return partList;
            }

            public void setPartList(List<Part> partList) {
                this.partList = partList;
            }

            /**
             * A single assessed part, with values held as received except in four getters.
             * getAuditRemark and getRefPartPrice turn null or empty into "", and getImgUrlList and
             * getPartphotoIds replace a null list with a new empty one, which they then store.
             */
            public static class Part implements Serializable {//定损零件

                /**
                 * Public and pre-initialised, but both direct assignment and setImgUrlList can
                 * make it null, which is why getImgUrlList checks it again.
                 */
                public List<String> imgUrlList = new ArrayList<>();

                private String factPartCode;//品牌
                private String partsType;//配件类型 P :OEM配件，S:二采配件
                private String materialName;//销售描述
                private String id;//定损零件Id
                /**
                 * Quantity and the price fields below are strings with no numeric checks here, so
                 * "", null or non-numeric text can reach any code that parses them.
                 */
                private String quantity;//数量
                private String refPartPrice;//工时参考价格
                private String evalPrice;//最终单价
                private String verifyPrice;//最终核价金额
                private String lowcarbonName;//部件名称
                private String lowcarbonRemark;//配件描述
                private String repairId;//修理厂ID
                private String repairName;//修理厂名字
                private String damageExtent;//损伤程度
                private String damageExtentName;//损伤程度，描述
                private String contactPerSon;//联系人
                private String contactPhone;//联系电话
                private String terminationState;//状态 1：待处理，2：处理中，3：已完成
                private String repairStatus;//维修状态：WCJC 未进厂、YJC 已进厂、YCX 已拆修
                private String factoryPrice;//工时供货方最新价
                private String partLocPrice;//零件价格源
                /**
                 * Written only by the String overload of setPartphotoIds; the List overload and
                 * getPartphotoIds work on imgIds instead.
                 */
                private String partphotoIds;

                /**
                 * Reached through two accessor pairs, getImgIds/setImgIds and
                 * getPartphotoIds/setPartphotoIds(List). getImgIds may return null, while
                 * getPartphotoIds never does.
                 */
                private List<String> imgIds;//图片id
                private String auditRemark;

                private String claimStatus;//'状态：1:已保存，2:已提交，3:已确认
                private String materialType;//零件类型D:钣金,P:漆,M:机修
                private String auditRemoveRemark;//审核拆修原因
                private String removePart;//拆修零件  Y:是  N:否
                private String removeAuditStatus;//拆修审核状态  W：待审核   N：待确认  Y：已确认
                private String repairPersonName;//联系人（修理厂维修人员）
                private String repairPersonPhone;//联系人电话（修理厂维修人员）
                private String repairFail;
                private String restartTask;//拆修状态     YCX ：已拆修  WCX：未拆修
                private String dispute;//如果有值表示零件有申诉
                private String restRepair;//工时是否可修    Y:可修   N:不可修
                private String repairNo;//维修单号

                public String getRepairNo() {
                    return repairNo;
                }

                public void setRepairNo(String repairNo) {
                    this.repairNo = repairNo;
                }

                /**
                 * Changed only by setLocalPrice; nothing here ties it to the price fields, so
                 * editing evalPrice or another price does not set it.
                 */
                private boolean isLocalPrice=false;//是否是修改后的价格，默认不是

                public boolean isLocalPrice() {
                    return isLocalPrice;
                }

                /**
                 * The parameter is named localPrice, so the unqualified assignment still targets
                 * the field isLocalPrice.
                 */
                public void setLocalPrice(boolean localPrice) {
                    isLocalPrice = localPrice;
                }

                public String getRestRepair() {
                    return restRepair;
                }

                public void setRestRepair(String restRepair) {
                    this.restRepair = restRepair;
                }

                public String getDispute() {
                    return dispute;
                }

                public void setDispute(String dispute) {
                    this.dispute = dispute;
                }

                /**
                 * A String overload next to setPartphotoIds(List) further down. Java picks one by
                 * the argument's static type, so a bare null literal matches both and does not
                 * compile without a cast.
                 */
                public void setPartphotoIds(String partphotoIds) {
                    this.partphotoIds = partphotoIds;
                }

                public String getFactoryPrice() {
                    return factoryPrice;
                }

                public void setFactoryPrice(String factoryPrice) {
                    this.factoryPrice = factoryPrice;
                }

                public String getPartLocPrice() {
                    return partLocPrice;
                }

                public void setPartLocPrice(String partLocPrice) {
                    this.partLocPrice = partLocPrice;
                }

                /**
                 * TextUtils.isEmpty treats null and "" alike, so null, "" and "ok" give "", "" and
                 * "ok"; callers can display the result without a null check.
                 */
                public String getAuditRemark() {
                    return TextUtils.isEmpty(auditRemark)? "":auditRemark;
                }

                public void setAuditRemark(String auditRemark) {
                    this.auditRemark = auditRemark;
                }

                public String getClaimStatus() {
                    return claimStatus;
                }

                public void setClaimStatus(String claimStatus) {
                    this.claimStatus = claimStatus;
                }

                public String getVerifyPrice() {
                    return verifyPrice;
                }

                public void setVerifyPrice(String verifyPrice) {
                    this.verifyPrice = verifyPrice;
                }

                public String getMaterialType() {
                    return materialType;
                }

                public void setMaterialType(String materialType) {
                    this.materialType = materialType;
                }

                public String getAuditRemoveRemark() {
                    return auditRemoveRemark;
                }

                public void setAuditRemoveRemark(String auditRemoveRemark) {
                    this.auditRemoveRemark = auditRemoveRemark;
                }

                public List<String> getImgIds() {
                    return imgIds;
                }

                public void setImgIds(List<String> imgIds) {
                    this.imgIds = imgIds;
                }

                public String getRemovePart() {
                    return removePart;
                }

                public void setRemovePart(String removePart) {
                    this.removePart = removePart;
                }

                public String getRemoveAuditStatus() {
                    return removeAuditStatus;
                }

                public void setRemoveAuditStatus(String removeAuditStatus) {
                    this.removeAuditStatus = removeAuditStatus;
                }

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

                public String getRepairFail() {
                    return repairFail;
                }

                public void setRepairFail(String repairFail) {
                    this.repairFail = repairFail;
                }

                public String getRestartTask() {
                    return restartTask;
                }

                public void setRestartTask(String restartTask) {
                    this.restartTask = restartTask;
                }

                public String getMaterialName() {
                    return materialName;
                }

                public void setMaterialName(String materialName) {
                    this.materialName = materialName;
                }

                public String getRepairStatus() {
                    return repairStatus;
                }

                public void setRepairStatus(String repairStatus) {
                    this.repairStatus = repairStatus;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLowcarbonName() {
                    return lowcarbonName;
                }

                public void setLowcarbonName(String lowcarbonName) {
                    this.lowcarbonName = lowcarbonName;
                }

                public String getPartsType() {
                    return partsType;
                }

                public void setPartsType(String partsType) {
                    this.partsType = partsType;
                }

                public String getFactPartCode() {
                    return factPartCode;
                }

                public void setFactPartCode(String factPartCode) {
                    this.factPartCode = factPartCode;
                }

                public String getLowcarbonRemark() {
                    return lowcarbonRemark;
                }

                public void setLowcarbonRemark(String lowcarbonRemark) {
                    this.lowcarbonRemark = lowcarbonRemark;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                /**
                 * Follows the same null-to-"" rule as getAuditRemark; getEvalPrice, getVerifyPrice
                 * and getFactoryPrice apply no such rule and can return null.
                 */
                public String getRefPartPrice() {
                    return TextUtils.isEmpty(refPartPrice)?"":refPartPrice;
                }

                public void setRefPartPrice(String refPartPrice) {
                    this.refPartPrice = refPartPrice;
                }

                public String getEvalPrice() {
                    return evalPrice;
                }

                public void setEvalPrice(String evalPrice) {
                    this.evalPrice = evalPrice;
                }

                public String getTerminationState() {
                    return terminationState;
                }

                public void setTerminationState(String terminationState) {
                    this.terminationState = terminationState;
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

                /**
                 * Returns imgIds, first creating and storing an empty ArrayList when it is null,
                 * so later getImgIds calls see that same list. The list is live: adding ids to it
                 * changes this part.
                 */
                public List<String> getPartphotoIds() {
                    if(imgIds==null){
                        imgIds=new ArrayList<>();
                    }
                    return imgIds;
                }

                /**
                 * Has the same effect as setImgIds; null is accepted and is replaced by an empty
                 * list on the next getPartphotoIds call.
                 */
                public void setPartphotoIds(List<String> partphotoIds) {
                    this.imgIds = partphotoIds;
                }

                /**
                 * Applies the same lazy rule as getPartphotoIds to imgUrlList; the returned list
                 * is the stored one, not a copy.
                 */
                public List<String> getImgUrlList() {
                    if(imgUrlList==null){
                        imgUrlList=new ArrayList<>();
                    }
                    return imgUrlList;
                }

                public void setImgUrlList(List<String> imgUrlList) {
                    this.imgUrlList = imgUrlList;
                }

                /**
                 * damageExtent and damageExtentName are set independently, so the name is never
                 * looked up from the code; DSunshi carries the same pair.
                 */
                public String getDamageExtent() {
                    return damageExtent;
                }

                public void setDamageExtent(String damageExtent) {
                    this.damageExtent = damageExtent;
                }

                public String getDamageExtentName() {
                    return damageExtentName;
                }

                public void setDamageExtentName(String damageExtentName) {
                    this.damageExtentName = damageExtentName;
                }
            }
        }
    }
}
