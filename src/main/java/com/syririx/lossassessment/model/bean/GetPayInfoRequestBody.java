/*
 * Builds a payment request body. The outer object holds one BaseInfoBean, which carries user
 * credentials, payment choices and a list of Orderbean entries, each with an optional InvoiceBean.
 * Callers build from the inside out: create invoices, attach them to orders, collect the orders in
 * a list, then set that list and the other values on a BaseInfoBean passed to setBaseInfo. All
 * scalar values are strings, including totals, balance and flags.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class GetPayInfoRequestBody implements Serializable {

    /**
     * One order entry; its invoice stays null unless setInvoice is called, so readers must
     * null-check getInvoice.
     */
    public static class Orderbean implements Serializable {
        private String orderNo;
        /**
         * The total is text; a value such as "99.90" must be parsed before any sum over the order
         * list.
         */
        private String orderTotal;
        private GetPayInfoRequestBody.Orderbean.InvoiceBean invoice;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public GetPayInfoRequestBody.Orderbean.InvoiceBean getInvoice() {
            return invoice;
        }

        public void setInvoice(GetPayInfoRequestBody.Orderbean.InvoiceBean invoice) {
            this.invoice = invoice;
        }

        public static class InvoiceBean implements Serializable {
            /**
             * A single flag string; this class defines no allowed values for it.
             */
            private String invoiceFlag;

            public String getInvoiceFlag() {
                return invoiceFlag;
            }

            public void setInvoiceFlag(String invoiceFlag) {
                this.invoiceFlag = invoiceFlag;
            }
        }
    }

    public static class BaseInfoBean implements Serializable {
        /**
         * The list reference is stored as passed, with no copy and no empty default.
         */
        private List<GetPayInfoRequestBody.Orderbean> order;
        private String userName;
        private String accessToken;
        private String payType;
        private String accountbalance;
        private String isFirstUse;
        private String passWord;

        public List<GetPayInfoRequestBody.Orderbean> getOrder() {
            return order;
        }

        public void setOrder(List<GetPayInfoRequestBody.Orderbean> order) {
            this.order = order;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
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

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }
    }
    /**
     * Declared after the nested types and left null, so getBaseInfo returns null until setBaseInfo
     * is called.
     */
    private GetPayInfoRequestBody.BaseInfoBean baseInfo;

    public GetPayInfoRequestBody.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(GetPayInfoRequestBody.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }
}
