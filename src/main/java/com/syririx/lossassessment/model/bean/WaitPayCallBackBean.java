/*
 * Models a response listing orders: a head with errCode and errMsg, and a body whose BaseInfoBean
 * holds a list of OrderBean records. Each OrderBean carries an order number, license number,
 * status, price, parts text, parts count text, date and payment way, all as Strings. The data is
 * reached through getBody().getBaseInfo().getOrder(). None of these objects or the list is created
 * here, so each may be null, and the list is kept by the reference passed to setOrder.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class WaitPayCallBackBean implements Serializable {
    /**
     * Head and body are set separately; either can be null while the other is filled.
     */
    private WaitPayCallBackBean.HeadBean head;
    private WaitPayCallBackBean.BodyBean body;

    public WaitPayCallBackBean.HeadBean getHead() {
        return head;
    }

    public void setHead(WaitPayCallBackBean.HeadBean head) {
        this.head = head;
    }

    public WaitPayCallBackBean.BodyBean getBody() {
        return body;
    }

    public void setBody(WaitPayCallBackBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private WaitPayCallBackBean.BodyBean.BaseInfoBean baseInfo;

        public WaitPayCallBackBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(WaitPayCallBackBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * May be null or empty, so code that iterates it must handle both.
             */
            private List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> order;

            public List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> getOrder() {
                return order;
            }

            public void setOrder(List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> order) {
                this.order = order;
            }

            public static class OrderBean implements Serializable {
                private String orderNo;
                private String licenseNo;
                private String status;
                /**
                 * Price is text, not a number type, so arithmetic needs parsing first. For
                 * example, new BigDecimal("12.50") works, but a null value throws
                 * NullPointerException and "abc" throws NumberFormatException.
                 */
                private String orderPrice;
                /**
                 * orderPartsInfo and orderPartsNumInfo are two separate strings; nothing here
                 * links their contents.
                 */
                private String orderPartsInfo;
                private String orderPartsNumInfo;
                /**
                 * The date is text in whatever form it was set; no parsing or time zone is
                 * applied.
                 */
                private String orderDate;
                /**
                 * Payment way is free text; no set of allowed values is enforced.
                 */
                private String payWay;

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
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

                public String getOrderPrice() {
                    return orderPrice;
                }

                public void setOrderPrice(String orderPrice) {
                    this.orderPrice = orderPrice;
                }

                public String getOrderPartsInfo() {
                    return orderPartsInfo;
                }

                public void setOrderPartsInfo(String orderPartsInfo) {
                    this.orderPartsInfo = orderPartsInfo;
                }

                public String getOrderPartsNumInfo() {
                    return orderPartsNumInfo;
                }

                public void setOrderPartsNumInfo(String orderPartsNumInfo) {
                    this.orderPartsNumInfo = orderPartsNumInfo;
                }

                public String getOrderDate() {
                    return orderDate;
                }

                public void setOrderDate(String orderDate) {
                    this.orderDate = orderDate;
                }

                public String getPayWay() {
                    return payWay;
                }

                public void setPayWay(String payWay) {
                    this.payWay = payWay;
                }
            }
        }
    }

    public static class HeadBean implements Serializable {
        /**
         * The error code is held as a String, so tests against it use equals.
         */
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
