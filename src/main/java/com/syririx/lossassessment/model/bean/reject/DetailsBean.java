/*
 * Serializable nested reply made of a head and a body. The head holds an error code and message.
 * The body's baseInfo carries a list of OrderBean, a damage id, an invoice record and corporate
 * finance details. Every level is a plain holder, so reaching deep values means walking getBody,
 * then getBaseInfo and so on, and any level may be null if absent. No method here checks errCode;
 * callers decide from the head whether the body is usable.
 */
package com.syririx.lossassessment.model.bean.reject;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {
    private DetailsBean.HeadBean head;
    private DetailsBean.BodyBean body;

    public DetailsBean.HeadBean getHead() {
        return head;
    }

    public void setHead(DetailsBean.HeadBean head) {
        this.head = head;
    }

    public DetailsBean.BodyBean getBody() {
        return body;
    }

    public void setBody(DetailsBean.BodyBean body) {
        this.body = body;
    }

    /**
     * BodyBean's only content is baseInfo, so a body without it returns null from getBaseInfo.
     */
    public static class BodyBean implements Serializable {
        private DetailsBean.BodyBean.BaseInfoBean baseInfo;

        public DetailsBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(DetailsBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * The order list is stored by reference, and each element is the OrderBean from this
             * package.
             */
            private List<OrderBean> order;
            private String damageId;
            private DetailsBean.BodyBean.BaseInfoBean.InvoiceBean invoice;
            /**
             * The corporate finance type is declared one level up, in BodyBean, although only
             * BaseInfoBean holds a field of it. Its name in code is therefore
             * DetailsBean.BodyBean.CorporateFinanceBean.
             */
            private DetailsBean.BodyBean.CorporateFinanceBean corporateFinance;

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

            public DetailsBean.BodyBean.BaseInfoBean.InvoiceBean getInvoice() {
                return invoice;
            }

            public void setInvoice(DetailsBean.BodyBean.BaseInfoBean.InvoiceBean invoice) {
                this.invoice = invoice;
            }

            /**
             * Returns null when no corporate finance details were set.
             */
            public DetailsBean.BodyBean.CorporateFinanceBean getCorporateFinance() {
                return corporateFinance;
            }

            public void setCorporateFinance(DetailsBean.BodyBean.CorporateFinanceBean corporateFinance) {
                this.corporateFinance = corporateFinance;
            }

            /**
             * Invoice flag and id are both strings, and this class does not tie whether the id is
             * present to the flag.
             */
            public static class InvoiceBean implements Serializable {
                private String invoiceFlag;
                private String invoiceId;

                public String getInvoiceFlag() {
                    return invoiceFlag;
                }

                public void setInvoiceFlag(String invoiceFlag) {
                    this.invoiceFlag = invoiceFlag;
                }

                public String getInvoiceId() {
                    return invoiceId;
                }

                public void setInvoiceId(String invoiceId) {
                    this.invoiceId = invoiceId;
                }
            }
        }

        /**
         * The account number and bank are kept as strings, so leading zeros in the account number
         * survive.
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
     * errCode and errMsg are both strings, and no success value is defined here.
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
