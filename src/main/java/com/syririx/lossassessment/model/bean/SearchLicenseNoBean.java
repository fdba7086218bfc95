/*
 * Models a result whose head carries an error code and message, and whose body's base info holds a
 * list of damage records made of thirteen strings each. Body, baseInfo and the list stay null
 * until set, so a reader must check each level before iterating the damages. Every nested class is
 * static and Serializable, so the whole tree serializes with the outer bean when the list
 * implementation does too.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchLicenseNoBean implements Serializable {
    private SearchLicenseNoBean.HeadBean head;
    private SearchLicenseNoBean.BodyBean body;

    public SearchLicenseNoBean.HeadBean getHead() {
        return head;
    }

    public void setHead(SearchLicenseNoBean.HeadBean head) {
        this.head = head;
    }

    public SearchLicenseNoBean.BodyBean getBody() {
        return body;
    }

    public void setBody(SearchLicenseNoBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private SearchLicenseNoBean.BodyBean.BaseInfoBean baseInfo;

        public SearchLicenseNoBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(SearchLicenseNoBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Stored and returned by reference; removing an entry through getDamages() changes
             * this bean's list, and both null and empty lists are possible.
             */
            private List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages;

            public List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> getDamages() {
                return damages;
            }

            public void setDamages(List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages) {
                this.damages = damages;
            }

            /**
             * Equality and hashing come from Object because neither is overridden, so two records
             * holding identical values are not equal, and a list can hold both.
             */
            public static class DamagesBean implements Serializable {
                /**
                 * Nothing here enforces that this value is unique within the list.
                 */
                private String damageId;
                /**
                 * Three status strings (status, auditStatus and changeStatus) are kept side by
                 * side; setting one never updates the others, so a caller changing a record's
                 * state sets each one it relies on.
                 */
                private String status;
                private String confirmOfferCommodity;
                private String infoId;
                private String auditStatus;
                private String enquiryModel;
                /**
                 * Kept exactly as set, with no case or whitespace normalisation, so callers'
                 * comparisons see the raw text.
                 */
                private String licenseNo;
                private String damagePartsInfo;
                /**
                 * A count held as a string, for example "3"; converting it to a number is left to
                 * the caller, and it is not checked against damagePartsInfo.
                 */
                private String damagePartsNum;
                private String brandName;
                /**
                 * Held as the raw text received; nothing here parses it as a date or orders
                 * records by it.
                 */
                private String submitTime;
                private String changeStatus;
                /**
                 * Plain text, not a reference to RepairFactoryBean or RepairFactorysBean; no
                 * lookup happens here.
                 */
                private String repairFactoryName;

                public String getDamageId() {
                    return damageId;
                }

                public void setDamageId(String damageId) {
                    this.damageId = damageId;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getConfirmOfferCommodity() {
                    return confirmOfferCommodity;
                }

                public void setConfirmOfferCommodity(String confirmOfferCommodity) {
                    this.confirmOfferCommodity = confirmOfferCommodity;
                }

                public String getInfoId() {
                    return infoId;
                }

                public void setInfoId(String infoId) {
                    this.infoId = infoId;
                }

                public String getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(String auditStatus) {
                    this.auditStatus = auditStatus;
                }

                public String getEnquiryModel() {
                    return enquiryModel;
                }

                public void setEnquiryModel(String enquiryModel) {
                    this.enquiryModel = enquiryModel;
                }

                public String getLicenseNo() {
                    return licenseNo;
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getDamagePartsInfo() {
                    return damagePartsInfo;
                }

                public void setDamagePartsInfo(String damagePartsInfo) {
                    this.damagePartsInfo = damagePartsInfo;
                }

                public String getDamagePartsNum() {
                    return damagePartsNum;
                }

                public void setDamagePartsNum(String damagePartsNum) {
                    this.damagePartsNum = damagePartsNum;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getSubmitTime() {
                    return submitTime;
                }

                public void setSubmitTime(String submitTime) {
                    this.submitTime = submitTime;
                }

                public String getChangeStatus() {
                    return changeStatus;
                }

                public void setChangeStatus(String changeStatus) {
                    this.changeStatus = changeStatus;
                }

                public String getRepairFactoryName() {
                    return repairFactoryName;
                }

                public void setRepairFactoryName(String repairFactoryName) {
                    this.repairFactoryName = repairFactoryName;
                }
            }
        }
    }

    /**
     * Holds the same two error fields as the other result heads but is its own nested type, so it
     * cannot be assigned across beans.
     */
    public static class HeadBean implements Serializable {
        private String errCode;
        private String errMsg;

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
}
