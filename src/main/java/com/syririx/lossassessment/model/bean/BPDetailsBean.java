/*
 * Holds a details response as a tree of beans: a head of status and error strings, and a body
 * whose base info carries one damage record. The damage record keeps vehicle and case strings,
 * photo id lists, a parts list and an audit trail list. Each audit trail entry can carry change
 * entries, and each change entry has up to three before-and-after value pairs. Every class in the
 * tree implements Serializable, so a filled instance can go through Java serialization whole,
 * provided the List objects put into it are serializable as well. Apart from accessors, the only
 * logic is the null-to-"" fallback in some getters and the HTML that AuditTrailsBean.getHtmlRemark
 * builds from the change entries.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Head and body start out null and are only filled through the setters, so a
 * caller must check each level before walking down to the damage record.
 */
public class BPDetailsBean implements Serializable {

    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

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
     * Status and error fields stay raw strings with no parsing or defaults, so each getter here
     * returns null when its field was never set.
     */
    public static class HeadBean implements Serializable {

        private String requestType;
        private String timeStamp;
        private String status;
        private String errCode;
        private String errMsg;

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
    }

    /**
     * A full path to the damage record is getBody().getBaseInfo().getDamage(), and every step of
     * it can return null.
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
         * Adds no data of its own; it only wraps the damage record.
         */
        public static class BaseInfoBean  implements Serializable {

            private DamageBean damage;

            public DamageBean getDamage() {
                return damage;
            }

            public void setDamage(DamageBean damage) {
                this.damage = damage;
            }

            /**
             * Field declarations are interleaved with the accessors, and in Java their position
             * does not matter. The getters fall into two groups. getRemark, getTypeName,
             * getBrandName, getCarType, getRegistNo, getLicenseNo, getVin and getRepairFactoryName
             * turn null or "" into "". All the rest, including the ids, statuses, flags and lists,
             * return the stored value, which may be null.
             */
            public static class DamageBean  implements Serializable {

                // 隐藏报盘金额
                private String showOfferPart;
                // 重申申请状态
                private String resetAuditStatus;

                /**
                 * Returned as stored, null included, unlike the text getters further down that
                 * fall back to "".
                 */
                public String getShowOfferPart() {
                    return showOfferPart;
                }

                public void setShowOfferPart(String showOfferPart) {
                    this.showOfferPart = showOfferPart;
                }

                public String getResetAuditStatus() {
                    return resetAuditStatus;
                }

                public void setResetAuditStatus(String resetAuditStatus) {
                    this.resetAuditStatus = resetAuditStatus;
                }

                /**
                 * 照片ID列表
                 */
                private List<String> photoList;

                /**
                 * Returns the stored reference, not a copy, so edits through it change this bean;
                 * photoList and photoIds are separate fields, and setting one leaves the other as
                 * it was.
                 */
                public List<String> getPhotoList() {
                    return photoList;
                }

                public void setPhotoList(List<String> photoList) {
                    this.photoList = photoList;
                }

                /**
                 * Kept as a plain string; nothing here parses or checks it, so whatever value is
                 * set is stored and returned unchanged.
                 */
                private String restrictFlag;
                //创建人id
                private String creatorId;
                //创建人姓名
                private String creatorName;
                //驳回人员ID
                private String rejectedPeopleId;
                //驳回人员姓名
                private String rejectedPeopleName;

                public String getRestrictFlag() {
                    return restrictFlag;
                }

                public void setRestrictFlag(String restrictFlag) {
                    this.restrictFlag = restrictFlag;
                }

                public String getCreatorId() {
                    return creatorId;
                }

                public void setCreatorId(String creatorId) {
                    this.creatorId = creatorId;
                }

                public String getCreatorName() {
                    return creatorName;
                }

                public void setCreatorName(String creatorName) {
                    this.creatorName = creatorName;
                }

                public String getRejectedPeopleId() {
                    return rejectedPeopleId;
                }

                public void setRejectedPeopleId(String rejectedPeopleId) {
                    this.rejectedPeopleId = rejectedPeopleId;
                }

                public String getRejectedPeopleName() {
                    return rejectedPeopleName;
                }

                public void setRejectedPeopleName(String rejectedPeopleName) {
                    this.rejectedPeopleName = rejectedPeopleName;
                }

                private String remark;
                private String typeName;
                private String brandName;
                private String carType;
                private String damageId;
                private String infoId;
                private String registNo;
                private String damageNo;
                private String licenseNo;
                private String vin;
                private String damagePerson;
                //维修厂名称
                private String repairFactoryName;
                //重大件审核状态
                private String bigPartsAuditStatus;
                private List<String> photoIds;
                //报盘的零备件信息列表
                private List<PartsBean> parts;
                //备件审核轨迹
                private List<AuditTrailsBean> auditTrails;

                /**
                 * Maps both null and "" to "", so the result can be concatenated or shown without
                 * a null check; the field itself still holds null, and getRemark on
                 * AuditTrailsBean does not share this fallback.
                 */
                public String getRemark() {
                    if (TextUtils.isEmpty(remark)) {
                        return "";
                    } else {
                        return remark;
                    }
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * Same null-to-"" rule as getRemark: setTypeName(null) followed by getTypeName()
                 * gives "".
                 */
                public String getTypeName() {
                    if (TextUtils.isEmpty(typeName)) {
                        return "";
                    } else {
                        return typeName;
                    }
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public String getBrandName() {
                    if (TextUtils.isEmpty(brandName)) {
                        return "";
                    } else {
                        return brandName;
                    }
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getCarType() {
                    if (TextUtils.isEmpty(carType)) {
                        return "";
                    } else {
                        return carType;
                    }
                }

                public void setCarType(String carType) {
                    this.carType = carType;
                }

                /**
                 * No fallback here: a missing id comes back as null, so code that uses it as a key
                 * or request value must check for null first.
                 */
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

                /**
                 * Falls back to "" while getDamageNo below does not, so for one record getRegistNo
                 * can give "" while getDamageNo gives null.
                 */
                public String getRegistNo() {
                    if (TextUtils.isEmpty(registNo)) {
                        return "";
                    } else {
                        return registNo;
                    }
                }

                public void setRegistNo(String registNo) {
                    this.registNo = registNo;
                }

                public String getDamageNo() {
                    return damageNo;
                }

                public void setDamageNo(String damageNo) {
                    this.damageNo = damageNo;
                }

                public String getLicenseNo() {
                    if (TextUtils.isEmpty(licenseNo)) {
                        return "";
                    } else {
                        return licenseNo;
                    }
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getVin() {
                    if (TextUtils.isEmpty(vin)) {
                        return "";
                    } else {
                        return vin;
                    }
                }

                public void setVin(String vin) {
                    this.vin = vin;
                }

                public String getDamagePerson() {
                    return damagePerson;
                }

                public void setDamagePerson(String damagePerson) {
                    this.damagePerson = damagePerson;
                }

                /**
                 * Same fallback; an empty factory name comes back as "", never null.
                 */
                public String getRepairFactoryName() {
                    if (TextUtils.isEmpty(repairFactoryName)) {
                        return "";
                    } else {
                        return repairFactoryName;
                    }
                }

                public void setRepairFactoryName(String repairFactoryName) {
                    this.repairFactoryName = repairFactoryName;
                }

                /**
                 * Status of the whole damage record; PartsBean has its own field with this name,
                 * and neither is derived from the other.
                 */
                public String getBigPartsAuditStatus() {
                    return bigPartsAuditStatus;
                }

                public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
                    this.bigPartsAuditStatus = bigPartsAuditStatus;
                }

                public List<String> getPhotoIds() {
                    return photoIds;
                }

                public void setPhotoIds(List<String> photoIds) {
                    this.photoIds = photoIds;
                }

                /**
                 * Returns the stored list or null; there is no empty-list default, so a loop over
                 * it needs a null check.
                 */
                public List<PartsBean> getParts() {
                    return parts;
                }

                public void setParts(List<PartsBean> parts) {
                    this.parts = parts;
                }

                public List<AuditTrailsBean> getAuditTrails() {
                    return auditTrails;
                }

                /**
                 * Keeps the caller's list reference itself, so later changes to that list show up
                 * through getAuditTrails.
                 */
                public void setAuditTrails(List<AuditTrailsBean> auditTrails) {
                    this.auditTrails = auditTrails;
                }



                /**
                 * One before-and-after pair for one adjusted value. The fields are public, and
                 * reading them directly skips the fallback. The getters map null and "" to "",
                 * which is why getHtmlRemark never prints "null" for a missing present value.
                 */
                public static class ChangeInformationInfo implements Serializable{
                    public String originalValue;
                    public String presentValue;

                    public String getOriginalValue() {
                        return TextUtils.isEmpty(originalValue) ? "" : originalValue;
                    }

                    public void setOriginalValue(String originalValue) {
                        this.originalValue = originalValue;
                    }

                    public String getPresentValue() {
                        return TextUtils.isEmpty(presentValue) ? "" : presentValue;
                    }

                    public void setPresentValue(String presentValue) {
                        this.presentValue = presentValue;
                    }
                }

                /**
                 * Groups the adjustments of one part under partName. Any of the three info objects
                 * may be null, and getHtmlRemark then leaves out that adjustment. getPartName has
                 * no fallback, and getHtmlRemark skips entries whose name is null or empty.
                 */
                public static class ChangeInformation implements Serializable{
                    public String partName;
                    public ChangeInformationInfo selfRateInfo;
                    public ChangeInformationInfo remnantInfo;
                    public ChangeInformationInfo offerPriceInfo;

                    public String getPartName() {
                        return partName;
                    }

                    public void setPartName(String partName) {
                        this.partName = partName;
                    }

                    public ChangeInformationInfo getSelfRateInfo() {
                        return selfRateInfo;
                    }

                    public void setSelfRateInfo(ChangeInformationInfo selfRateInfo) {
                        this.selfRateInfo = selfRateInfo;
                    }

                    public ChangeInformationInfo getRemnantInfo() {
                        return remnantInfo;
                    }

                    public void setRemnantInfo(ChangeInformationInfo remnantInfo) {
                        this.remnantInfo = remnantInfo;
                    }

                    public ChangeInformationInfo getOfferPriceInfo() {
                        return offerPriceInfo;
                    }

                    public void setOfferPriceInfo(ChangeInformationInfo offerPriceInfo) {
                        this.offerPriceInfo = offerPriceInfo;
                    }
                }

                /**
                 * One step of an audit trail. Its rendered text comes from changeInformationList
                 * through getHtmlRemark; the stored remark, canzhi and zifu are plain accessor
                 * values that getHtmlRemark never reads.
                 */
                public static class AuditTrailsBean implements Serializable {

                    private String canzhi;
                    private String zifu;
                    private String username;
                    private String operationTypeCode;
                    private List<String> photoIdList;
                    private String operationType;
                    private String remark;
                    private String createTime;

                    public List<String> getPhotoIdList() {
                        return photoIdList;
                    }

                    /**
                     * 将变更信息拼接为用于展示的 HTML 文本
                     */
                    public String getHtmlRemark() {
                        // The result starts as "" and only grows by concatenation, so the method
                        // never returns null; a null or empty list returns "" at once.
                        String htmlRemark="";
                        if(changeInformationList==null||changeInformationList.size()==0){
                            return htmlRemark;
                        }
                        // Entries are rendered in list order. Each kept entry yields its part name
                        // in bold with a break, then up to three inline spans in fixed order:
                        // remnant, self rate, offer price.
                        for (int i = 0; i < changeInformationList.size(); i++) {
                            ChangeInformation changeInformation=changeInformationList.get(i);
                            // A null entry, or one whose name is null or empty, adds nothing at
                            // all, not even a separator.
                            if(changeInformation==null||TextUtils.isEmpty(changeInformation.getPartName()))
                                continue;
                            // The same break string ends the part-name line and separates one
                            // entry's block from the next.
                            String strNewLine= "<br />";
                            htmlRemark+="<strong style='color: #666666;'>"+changeInformation.getPartName()+"</strong>"+strNewLine;
                            // Whether the span appears depends on the original value alone: a
                            // non-empty present value with an empty original is dropped, while an
                            // empty present value still shows the span.
                            if(changeInformation.getRemnantInfo()!=null&&!TextUtils.isEmpty(changeInformation.getRemnantInfo().getOriginalValue())){
                                String strRemnant="<span style='color: #666666;'>";
                                strRemnant+=" 残值调整：";
                                // The outer test already requires a non-empty original, so this
                                // branch only tells the literal 空 apart: it is printed bare, and
                                // every other value gets a ¥ prefix.
                                if(!TextUtils.isEmpty(changeInformation.getRemnantInfo().getOriginalValue())&&!"空".equals(changeInformation.getRemnantInfo().getOriginalValue())){
                                    strRemnant+="¥"+changeInformation.getRemnantInfo().getOriginalValue();
                                }else {
                                    strRemnant+=changeInformation.getRemnantInfo().getOriginalValue();
                                }
                                // The arrow closes the grey span and opens the span that holds the
                                // present value; both branches below close it.
                                strRemnant+=" &rarr;</span>&nbsp;<span style='color:#90c320;'>";
                                // An empty present value prints nothing after the arrow, and "空"
                                // prints as is. Example: original "100" and present "80" give grey
                                // " 残值调整：¥100 &rarr;" followed by green "¥80".
                                if(!TextUtils.isEmpty(changeInformation.getRemnantInfo().getPresentValue())&&!"空".equals(changeInformation.getRemnantInfo().getPresentValue())){
                                    strRemnant+="¥"+changeInformation.getRemnantInfo().getPresentValue()+"</span>";
                                }else {
                                    strRemnant+=changeInformation.getRemnantInfo().getPresentValue()+"</span>";
                                }
                                htmlRemark+=strRemnant;
                            }
                            // Shown under the same rule as the remnant span, decided by the
                            // original value only.
                            if(changeInformation.getSelfRateInfo()!=null&&!TextUtils.isEmpty(changeInformation.getSelfRateInfo().getOriginalValue())){
                                String strSelfRatio="<span style='color: #666666;'>";
                                strSelfRatio+=" 自付比例调整：";
                                // Ratios get a trailing % instead of a leading ¥, so "10" to "20"
                                // reads "10% &rarr; 20%". "空" gets no %.
                                if(!TextUtils.isEmpty(changeInformation.getSelfRateInfo().getOriginalValue())&&!"空".equals(changeInformation.getSelfRateInfo().getOriginalValue())){
                                    strSelfRatio+=changeInformation.getSelfRateInfo().getOriginalValue()+"%";
                                }else {
                                    strSelfRatio+=changeInformation.getSelfRateInfo().getOriginalValue();
                                }
                                strSelfRatio+=" &rarr;</span>&nbsp;<span style='color:#90c320;'>";
                                // Only the present side decides here whether % follows; the
                                // original side was settled above on its own, so "空" before and
                                // "20" after reads "空 &rarr; 20%".
                                if(!TextUtils.isEmpty(changeInformation.getSelfRateInfo().getPresentValue())&&!"空".equals(changeInformation.getSelfRateInfo().getPresentValue())){
                                    strSelfRatio+=changeInformation.getSelfRateInfo().getPresentValue()+"%</span>";
                                }else {
                                    strSelfRatio+=changeInformation.getSelfRateInfo().getPresentValue()+"</span>";
                                }
                                htmlRemark+=strSelfRatio;
                            }
                            // Follows the remnant pattern, ¥ prefix included. Example: original
                            // "空" and present "500" give grey " 报价调整：空 &rarr;" followed by "¥500".
                            if(changeInformation.getOfferPriceInfo()!=null&&!TextUtils.isEmpty(changeInformation.getOfferPriceInfo().getOriginalValue())){
                                String strReportPrice="<span style='color: #666666;'>";
                                strReportPrice+=" 报价调整：";
                                if(!TextUtils.isEmpty(changeInformation.getOfferPriceInfo().getOriginalValue())&&!"空".equals(changeInformation.getOfferPriceInfo().getOriginalValue())){
                                    strReportPrice+="¥"+changeInformation.getOfferPriceInfo().getOriginalValue();
                                }else {
                                    strReportPrice+=changeInformation.getOfferPriceInfo().getOriginalValue();
                                }
                                strReportPrice+=" &rarr;</span>&nbsp;<span style='color:#90c320;'>";
                                // Each branch is a single unbraced statement, and both end with
                                // </span>, so the span opened after the arrow is closed either
                                // way.
                                if(!TextUtils.isEmpty(changeInformation.getOfferPriceInfo().getPresentValue())&&!"空".equals(changeInformation.getOfferPriceInfo().getPresentValue()))
                                    strReportPrice+="¥"+changeInformation.getOfferPriceInfo().getPresentValue()+"</span>";
                                else
                                    strReportPrice+=changeInformation.getOfferPriceInfo().getPresentValue()+"</span>";
                                htmlRemark+=strReportPrice;
                            }
                            // The separator depends on the raw index i, not on how many entries
                            // were kept. For [A, B], one break sits between A's spans and B's
                            // name. For [A, null], A's block ends with a trailing <br /> because
                            // the skipped last entry is what i is compared against.
                            if(i<changeInformationList.size()-1){
                                htmlRemark+=strNewLine;
                            }
                        }
                        return htmlRemark;
                    }

                    public void setPhotoIdList(List<String> photoIdList) {
                        this.photoIdList = photoIdList;
                    }

                    /**
                     * Public and without accessors. getHtmlRemark reads it on every call, so a
                     * list set or changed directly shows up in the next render, and null renders
                     * as "".
                     */
                    public List<ChangeInformation> changeInformationList;

                    public String getCanzhi() {
                        return canzhi;
                    }

                    public void setCanzhi(String canzhi) {
                        this.canzhi = canzhi;
                    }

                    public String getZifu() {
                        return zifu;
                    }

                    public void setZifu(String zifu) {
                        this.zifu = zifu;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    /**
                     * Returns the stored remark raw, without the fallback DamageBean.getRemark
                     * uses; it is independent of getHtmlRemark's output.
                     */
                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getOperationType() {
                        return operationType;
                    }

                    public void setOperationType(String operationType) {
                        this.operationType = operationType;
                    }

                    public String getOperationTypeCode() {
                        return operationTypeCode;
                    }

                    public void setOperationTypeCode(String operationTypeCode) {
                        this.operationTypeCode = operationTypeCode;
                    }
                }

                /**
                 * 配件列表
                 */
                public static class PartsBean implements Serializable {
                    //编辑状态
                    private boolean isEditStatus = false;

                    /**
                     * The field isEditStatus starts false for each new PartsBean and is not
                     * transient, so the flag is carried along whenever the bean is serialized; the
                     * accessors use the shorter name editStatus.
                     */
                    public boolean isEditStatus() {
                        return isEditStatus;
                    }

                    public void setEditStatus(boolean editStatus) {
                        isEditStatus = editStatus;
                    }

                    /**
                     * Price, remnant and ratio are strings with no parsing or validation; any
                     * numeric check or arithmetic has to parse them first.
                     */
                    private String offerPrice;// 報盤價格
                    private String directQuality;// 直报件质量
                    private String remnant;// 残值
                    private String selfRate;// 本人自付比例

                    public String getOfferPrice() {
                        return offerPrice;
                    }

                    public void setOfferPrice(String offerPrice) {
                        this.offerPrice = offerPrice;
                    }

                    public String getDirectQuality() {
                        return directQuality;
                    }

                    public void setDirectQuality(String directQuality) {
                        this.directQuality = directQuality;
                    }

                    public String getRemnant() {
                        return remnant;
                    }

                    public void setRemnant(String remnant) {
                        this.remnant = remnant;
                    }

                    public String getSelfRate() {
                        return selfRate;
                    }

                    public void setSelfRate(String selfRate) {
                        this.selfRate = selfRate;
                    }

                    /**
                     * The rest of the part fields are raw strings too, number included, and their
                     * getters return null when unset, with no "" fallback.
                     */
                    private String partId;
                    private String directPartPrice;
                    private String directPartPricePt;
                    private String partsRemark;//备件备注
                    private String remark;//审核备注
                    private String referenceType;//配件价格类型
                    private String partsName;//备件名

                    private String partsOe;

                    /**
                     * Per-part status, separate from the field with the same name on DamageBean.
                     */
                    private String bigPartsAuditStatus;

                    /**
                     * Photo ids of this part only; starts null, with no default list.
                     */
                    private List<String> partphotoIds;

                    private String number;

                    public String getPartId() {
                        return partId;
                    }

                    public void setPartId(String partId) {
                        this.partId = partId;
                    }

                    public String getPartsName() {
                        return partsName;
                    }

                    public void setPartsName(String partsName) {
                        this.partsName = partsName;
                    }


                    public String getReferenceType() {
                        return referenceType;
                    }

                    public void setReferenceType(String referenceType) {
                        this.referenceType = referenceType;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }


                    public String getDirectPartPrice() {
                        return directPartPrice;
                    }

                    public void setDirectPartPrice(String directPartPrice) {
                        this.directPartPrice = directPartPrice;
                    }


                    public String getDirectPartPricePt() {
                        return directPartPricePt;
                    }

                    public void setDirectPartPricePt(String directPartPricePt) {
                        this.directPartPricePt = directPartPricePt;
                    }


                    public String getPartsRemark() {
                        return partsRemark;
                    }

                    public void setPartsRemark(String partsRemark) {
                        this.partsRemark = partsRemark;
                    }


                    public String getNumber() {
                        return number;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }


                    public String getPartsOe() {
                        return partsOe;
                    }

                    public void setPartsOe(String partsOe) {
                        this.partsOe = partsOe;
                    }

                    public String getBigPartsAuditStatus() {
                        return bigPartsAuditStatus;
                    }

                    public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
                        this.bigPartsAuditStatus = bigPartsAuditStatus;
                    }

                    public List<String> getPartphotoIds() {
                        return partphotoIds;
                    }

                    public void setPartphotoIds(List<String> partphotoIds) {
                        this.partphotoIds = partphotoIds;
                    }
                }
            }
        }
    }
}
