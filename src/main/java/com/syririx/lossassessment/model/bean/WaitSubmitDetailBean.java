/*
 * Models a response for one damage record awaiting submission: a head with errCode, errMsg and a
 * status, and a body whose BaseInfoBean holds a single WaitSubmitDamage. That damage record
 * carries the regist number, VIN, license number, brand and type name, repair factory name, a
 * damage parts text and a list of PartBenByDetials entries. The data is reached through
 * getBody().getBaseInfo().getDamage(). The class creates no level of this chain, so each may be
 * null.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class WaitSubmitDetailBean implements Serializable {
    private WaitSubmitDetailBean.HeadBean head;
    private WaitSubmitDetailBean.BodyBean body;

    public WaitSubmitDetailBean.HeadBean getHead() {
        return head;
    }

    public void setHead(WaitSubmitDetailBean.HeadBean head) {
        this.head = head;
    }

    public WaitSubmitDetailBean.BodyBean getBody() {
        return body;
    }

    public void setBody(WaitSubmitDetailBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private WaitSubmitDetailBean.BodyBean.BaseInfoBean baseInfo;

        public WaitSubmitDetailBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(WaitSubmitDetailBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * One damage record per response body; unlike the list-based bodies, this one holds no
             * collection.
             */
            private WaitSubmitDetailBean.BodyBean.BaseInfoBean.WaitSubmitDamage damage;

            public WaitSubmitDetailBean.BodyBean.BaseInfoBean.WaitSubmitDamage getDamage() {
                return damage;
            }

            public void setDamage(WaitSubmitDetailBean.BodyBean.BaseInfoBean.WaitSubmitDamage damage) {
                this.damage = damage;
            }

            public static class WaitSubmitDamage implements Serializable {
                /**
                 * Text identifier; both empty and null are accepted.
                 */
                private String registNo;
                /**
                 * VIN stored as given, with no length or check-digit validation.
                 */
                private String vin;
                private String licenseNo;
                private String brandAndTypeName;
                private String repairFactoryName;
                /**
                 * A text field kept beside the parts list; nothing here keeps the two consistent.
                 */
                private String damagePartsInfo;
                /**
                 * Elements are PartBenByDetials, a type from this same package since no import
                 * names it; the list is stored by reference.
                 */
                private List<PartBenByDetials> parts;

                public String getRegistNo() {
                    return registNo;
                }

                public void setRegistNo(String registNo) {
                    this.registNo = registNo;
                }

                public String getVin() {
                    return vin;
                }

                public void setVin(String vin) {
                    this.vin = vin;
                }

                public String getLicenseNo() {
                    return licenseNo;
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getBrandAndTypeName() {
                    return brandAndTypeName;
                }

                public void setBrandAndTypeName(String brandAndTypeName) {
                    this.brandAndTypeName = brandAndTypeName;
                }

                public String getRepairFactoryName() {
                    return repairFactoryName;
                }

                public void setRepairFactoryName(String repairFactoryName) {
                    this.repairFactoryName = repairFactoryName;
                }

                public String getDamagePartsInfo() {
                    return damagePartsInfo;
                }

                public void setDamagePartsInfo(String damagePartsInfo) {
                    this.damagePartsInfo = damagePartsInfo;
                }

                /**
                 * Returns the stored list itself, so a caller adding or removing entries changes
                 * this bean.
                 */
                public List<PartBenByDetials> getParts() {
                    return parts;
                }

                public void setParts(List<PartBenByDetials> parts) {
                    this.parts = parts;
                }
            }
        }
    }

    public static class HeadBean implements Serializable {
        /**
         * errCode is text; compare it with equals.
         */
        private String errCode;
        private String errMsg;
        /**
         * Of the head beans shown, only this one carries a status besides errCode and errMsg; it
         * is a String, and its values are not interpreted here.
         */
        private String status;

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
}
