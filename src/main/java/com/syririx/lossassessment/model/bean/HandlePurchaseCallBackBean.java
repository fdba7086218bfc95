/*
 * Models a reply with a head holding an error code and message, and a body whose baseInfo holds a
 * list of DamagesBean records. Data flows top-down: head and body sit on the outer object,
 * baseInfo on the body, then the damages list. Each level is null until set, so a reader walks
 * head, body, baseInfo and damages with a null check at every step. Each damage record keeps all
 * values as strings, including counts, prices and times.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class HandlePurchaseCallBackBean implements Serializable {
    /**
     * Null until setHead is called; check it before reading errCode or errMsg.
     */
    private HandlePurchaseCallBackBean.HeadBean head;
    /**
     * Independent of head, so an instance may have a head and no body; callers must not assume
     * body is present.
     */
    private HandlePurchaseCallBackBean.BodyBean body;

    public HandlePurchaseCallBackBean.HeadBean getHead() {
        return head;
    }

    public void setHead(HandlePurchaseCallBackBean.HeadBean head) {
        this.head = head;
    }

    public HandlePurchaseCallBackBean.BodyBean getBody() {
        return body;
    }

    public void setBody(HandlePurchaseCallBackBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private HandlePurchaseCallBackBean.BodyBean.BaseInfoBean baseInfo;

        public HandlePurchaseCallBackBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(HandlePurchaseCallBackBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Stored by reference with no copy. An empty list and a null list are distinct states,
             * and readers must handle each.
             */
            private List<HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean> damages;

            public List<HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean> getDamages() {
                return damages;
            }

            public void setDamages(List<HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean> damages) {
                this.damages = damages;
            }

            /**
             * One damage record. Its fields are independent, and nothing checks, for example, that
             * totalPtPrice matches the parts in damagePartsInfo.
             */
            public static class DamagesBean implements Serializable {
                private String damageId;
                private String licenseNo;
                private String status;
                private String brandName;
                private String damagePartsInfo;
                /**
                 * A count kept as text: "3" must be parsed to an int before arithmetic, and
                 * Integer.parseInt throws NumberFormatException on non-numeric text.
                 */
                private String totalPtNum;
                /**
                 * A price kept as text; compare after parsing, because "5.0" and "5.00" differ as
                 * strings.
                 */
                private String totalPtPrice;
                private String repairFactoryName;
                /**
                 * Time kept as text with no format enforced here. Sorting by this string gives
                 * time order only when every value uses the same fixed-width format.
                 */
                private String submitTime;

                public String getDamageId() {
                    return damageId;
                }

                public void setDamageId(String damageId) {
                    this.damageId = damageId;
                }

                public String getLicenseNo() {
                    return licenseNo;
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getDamagePartsInfo() {
                    return damagePartsInfo;
                }

                public void setDamagePartsInfo(String damagePartsInfo) {
                    this.damagePartsInfo = damagePartsInfo;
                }

                public String getTotalPtNum() {
                    return totalPtNum;
                }

                public void setTotalPtNum(String totalPtNum) {
                    this.totalPtNum = totalPtNum;
                }

                public String getTotalPtPrice() {
                    return totalPtPrice;
                }

                public void setTotalPtPrice(String totalPtPrice) {
                    this.totalPtPrice = totalPtPrice;
                }

                public String getRepairFactoryName() {
                    return repairFactoryName;
                }

                public void setRepairFactoryName(String repairFactoryName) {
                    this.repairFactoryName = repairFactoryName;
                }

                public String getSubmitTime() {
                    return submitTime;
                }

                public void setSubmitTime(String submitTime) {
                    this.submitTime = submitTime;
                }
            }
        }
    }

    /**
     * Same shape as the head classes of the other reply beans but a distinct type, so a HeadBean
     * from one reply cannot be assigned to another reply's head field.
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
