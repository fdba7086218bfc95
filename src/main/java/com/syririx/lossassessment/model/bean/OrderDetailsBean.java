/*
 * Models a reply with a head carrying an error code and message and a body whose base info gathers
 * an order set: a list of orders, a damage id, invoice details, corporate finance details,
 * credentials, a total, a pay type and several account and usage flags. Every object starts null,
 * and all amounts and flags are Strings, so any numeric or flag meaning is left to the code that
 * reads them. Walking from the top takes getBody().getBaseInfo() with null checks at each level.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {
    private OrderDetailsBean.HeadBean head;
    private OrderDetailsBean.BodyBean body;

    public OrderDetailsBean.HeadBean getHead() {
        return head;
    }

    public void setHead(OrderDetailsBean.HeadBean head) {
        this.head = head;
    }

    public OrderDetailsBean.BodyBean getBody() {
        return body;
    }

    public void setBody(OrderDetailsBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private OrderDetailsBean.BodyBean.BaseInfoBean baseInfo;

        public OrderDetailsBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(OrderDetailsBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Elements use the package-level OrderBean type, since no nested class of that name
             * exists in this file; null until set.
             */
            private List<OrderBean> order;
            private String damageId;
            /**
             * Invoice id and flag travel together in one object; null when no invoice object was
             * set.
             */
            private OrderDetailsBean.BodyBean.BaseInfoBean.InvoiceBean invoice;
            /**
             * Null until set; the three corporate fields inside it are independent Strings with no
             * format check.
             */
            private OrderDetailsBean.BodyBean.CorporateFinanceBean corporateFinance;
            /**
             * Credentials carried inside the reply body; stored and serialized as plain text.
             */
            private String accessToken;
            private String userName;
            private String deviceID;
            /**
             * Held as a String; for example "120.50" is kept as those characters, with no rounding
             * or range check.
             */
            private String total;
            private String payType;
            private String laterUploaded;
            /**
             * accountUsable and accountbalance are separate Strings; nothing here keeps the
             * balance consistent with the usable flag or with total.
             */
            private String accountUsable;
            /**
             * The lowercase b makes the bean property accountbalance, matching getAccountbalance
             * and setAccountbalance.
             */
            private String accountbalance;
            /**
             * Held as a String rather than a boolean, so the getter is getIsFirstUse and the bean
             * property is isFirstUse.
             */
            private String isFirstUse;
            private String insuranceFlag;

            public List<OrderBean> getOrder() {
                return order;
            }

            public void setOrder(List<OrderBean> order) {
                this.order = order;
            }

            public String getDamageId() {
                return damageId;
            }

            public void setDamageId(String damageId) {
                this.damageId = damageId;
            }

            public OrderDetailsBean.BodyBean.BaseInfoBean.InvoiceBean getInvoice() {
                return invoice;
            }

            public void setInvoice(OrderDetailsBean.BodyBean.BaseInfoBean.InvoiceBean invoice) {
                this.invoice = invoice;
            }

            public OrderDetailsBean.BodyBean.CorporateFinanceBean getCorporateFinance() {
                return corporateFinance;
            }

            public void setCorporateFinance(OrderDetailsBean.BodyBean.CorporateFinanceBean corporateFinance) {
                this.corporateFinance = corporateFinance;
            }

            public String getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDeviceID() {
                return deviceID;
            }

            public void setDeviceID(String deviceID) {
                this.deviceID = deviceID;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getLaterUploaded() {
                return laterUploaded;
            }

            public void setLaterUploaded(String laterUploaded) {
                this.laterUploaded = laterUploaded;
            }

            public String getAccountUsable() {
                return accountUsable;
            }

            public void setAccountUsable(String accountUsable) {
                this.accountUsable = accountUsable;
            }

            public String getAccountbalance() {
                return accountbalance;
            }

            public void setAccountbalance(String accountbalance) {
                this.accountbalance = accountbalance;
            }

            public String getIsFirstUse() {
                return isFirstUse;
            }

            public void setIsFirstUse(String isFirstUse) {
                this.isFirstUse = isFirstUse;
            }

            public String getInsuranceFlag() {
                return insuranceFlag;
            }

            public void setInsuranceFlag(String insuranceFlag) {
                this.insuranceFlag = insuranceFlag;
            }

            /**
             * Static, so an invoice can be built without a BaseInfoBean and attached with
             * setInvoice.
             */
            public static class InvoiceBean implements Serializable {
                private String invoiceId;
                private String invoiceFlag;

                public String getInvoiceId() {
                    return invoiceId;
                }

                public void setInvoiceId(String invoiceId) {
                    this.invoiceId = invoiceId;
                }

                public String getInvoiceFlag() {
                    return invoiceFlag;
                }

                public void setInvoiceFlag(String invoiceFlag) {
                    this.invoiceFlag = invoiceFlag;
                }
            }
        }

        /**
         * Declared in BodyBean, not BaseInfoBean, though only BaseInfoBean references it; being
         * static, it is created directly as new OrderDetailsBean.BodyBean.CorporateFinanceBean().
         */
        public static class CorporateFinanceBean implements Serializable {
            private String corporateName;
            private String corporateAccountNo;
            private String corporateBank;

            public String getCorporateName() {
                return corporateName;
            }

            public void setCorporateName(String corporateName) {
                this.corporateName = corporateName;
            }

            public String getCorporateAccountNo() {
                return corporateAccountNo;
            }

            public void setCorporateAccountNo(String corporateAccountNo) {
                this.corporateAccountNo = corporateAccountNo;
            }

            public String getCorporateBank() {
                return corporateBank;
            }

            public void setCorporateBank(String corporateBank) {
                this.corporateBank = corporateBank;
            }
        }
    }

    /**
     * Error code and message for the whole reply, kept apart from the body.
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
