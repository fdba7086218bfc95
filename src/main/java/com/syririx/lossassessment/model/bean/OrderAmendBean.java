/*
 * Models a reply with a head carrying an error code and message and a body whose base info holds a
 * status and a second error message. The two error messages sit at different levels and are set
 * independently, so reading only the head can miss a message placed in the base info. Head and
 * body both start null; reading the status takes getBody().getBaseInfo().getStatus() with a null
 * check at each step.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class OrderAmendBean implements Serializable {
    private OrderAmendBean.HeadBean head;
    private OrderAmendBean.BodyBean body;

    public OrderAmendBean.HeadBean getHead() {
        return head;
    }

    public void setHead(OrderAmendBean.HeadBean head) {
        this.head = head;
    }

    public OrderAmendBean.BodyBean getBody() {
        return body;
    }

    public void setBody(OrderAmendBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private OrderAmendBean.BodyBean.BaseInfoBean baseInfo;

        public OrderAmendBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(OrderAmendBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Kept as a String; no set of status values is enforced here.
             */
            private String status;
            private String errMsg;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getErrMsg() {
                return errMsg;
            }

            public void setErrMsg(String errMsg) {
                this.errMsg = errMsg;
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
