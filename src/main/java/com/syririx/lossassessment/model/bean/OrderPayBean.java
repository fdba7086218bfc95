/*
 * Models a reply with a head carrying an error code and message and a body whose base info lists
 * orders, each reduced to an order number. The nesting is body, base info, then a list of
 * OrderBean, all static and all null until set, so reading the first order number takes
 * getBody().getBaseInfo().getOrder().get(0).getOrderNo() with a null or empty check at each step.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderPayBean implements Serializable {
    private OrderPayBean.HeadBean head;
    private OrderPayBean.BodyBean body;

    public OrderPayBean.HeadBean getHead() {
        return head;
    }

    public void setHead(OrderPayBean.HeadBean head) {
        this.head = head;
    }

    public OrderPayBean.BodyBean getBody() {
        return body;
    }

    public void setBody(OrderPayBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private OrderPayBean.BodyBean.BaseInfoBean baseInfo;

        public OrderPayBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(OrderPayBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Null until set and may be empty; get(0) on an empty list throws
             * IndexOutOfBoundsException.
             */
            private List<OrderPayBean.BodyBean.BaseInfoBean.OrderBean> order;

            public List<OrderPayBean.BodyBean.BaseInfoBean.OrderBean> getOrder() {
                return order;
            }

            public void setOrder(List<OrderPayBean.BodyBean.BaseInfoBean.OrderBean> order) {
                this.order = order;
            }

            /**
             * Inside this file the simple name OrderBean resolves to this nested class rather than
             * to a package-level class of that name; only the order number is kept.
             */
            public static class OrderBean implements Serializable {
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
