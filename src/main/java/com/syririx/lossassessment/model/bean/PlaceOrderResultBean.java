/*
 * Models a result as a head with an error code and message, and a body whose base info holds a
 * list of order entries, each with one order number string. Every level is a separate static
 * nested Serializable bean, and each reference defaults to null. Reading the first order number
 * therefore means null-checking body, baseInfo, the list and its size before calling get(0).
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class PlaceOrderResultBean implements Serializable {
    private PlaceOrderResultBean.HeadBean head;
    private PlaceOrderResultBean.BodyBean body;

    public PlaceOrderResultBean.HeadBean getHead() {
        return head;
    }

    public void setHead(PlaceOrderResultBean.HeadBean head) {
        this.head = head;
    }

    public PlaceOrderResultBean.BodyBean getBody() {
        return body;
    }

    public void setBody(PlaceOrderResultBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private PlaceOrderResultBean.BodyBean.BaseInfoBean baseInfo;

        public PlaceOrderResultBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(PlaceOrderResultBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Stored and returned by reference; a list may be empty or null, and nothing here
             * tells the two apart.
             */
            private List<PlaceOrderResultBean.BodyBean.BaseInfoBean.OrderBean> order;

            public List<PlaceOrderResultBean.BodyBean.BaseInfoBean.OrderBean> getOrder() {
                return order;
            }

            public void setOrder(List<PlaceOrderResultBean.BodyBean.BaseInfoBean.OrderBean> order) {
                this.order = order;
            }

            public static class OrderBean implements Serializable {
                /**
                 * Text only; no format or uniqueness is enforced, so the list can hold duplicate
                 * numbers.
                 */
                private String orderNo;

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }
            }
        }
    }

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
