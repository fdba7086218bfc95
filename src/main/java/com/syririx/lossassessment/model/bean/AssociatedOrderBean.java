/*
 * Describes a response shaped as head and body: the head holds an error code and message, and the
 * body nests a base-info object whose only content is a list of OrderBean. Reading the orders
 * means walking getBody, then getBaseInfo, then getOrder. None of these fields is initialized, so
 * each step can return null when that part was never set.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class AssociatedOrderBean implements Serializable {
    private AssociatedOrderBean.HeadBean head;
    private AssociatedOrderBean.BodyBean body;

    public AssociatedOrderBean.HeadBean getHead() {
        return head;
    }

    public void setHead(AssociatedOrderBean.HeadBean head) {
        this.head = head;
    }

    public AssociatedOrderBean.BodyBean getBody() {
        return body;
    }

    public void setBody(AssociatedOrderBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private AssociatedOrderBean.BodyBean.BaseInfoBean baseInfo;

        public AssociatedOrderBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(AssociatedOrderBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Stored and returned by reference, with no copy on set or get. An absent list stays
             * null rather than empty.
             */
            private List<OrderBean> order;

            public List<OrderBean> getOrder() {
                return order;
            }

            public void setOrder(List<OrderBean> order) {
                this.order = order;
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
