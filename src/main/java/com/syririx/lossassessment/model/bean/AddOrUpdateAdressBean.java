/*
 * Holds a two-part message. The head has an error code and message, and the body's baseInfo
 * carries a status and its own error message. Every class is Serializable, so a whole instance can
 * travel in Intent extras or a Bundle. Every field starts null until set.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class AddOrUpdateAdressBean implements Serializable {
    private AddOrUpdateAdressBean.HeadBean head;
    private AddOrUpdateAdressBean.BodyBean body;

    public AddOrUpdateAdressBean.HeadBean getHead() {
        return head;
    }

    public void setHead(AddOrUpdateAdressBean.HeadBean head) {
        this.head = head;
    }

    public AddOrUpdateAdressBean.BodyBean getBody() {
        return body;
    }

    public void setBody(AddOrUpdateAdressBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Wraps a single baseInfo, which is null until set.
     */
    public static class BodyBean implements Serializable {
        private AddOrUpdateAdressBean.BodyBean.BaseInfoBean baseInfo;

        public AddOrUpdateAdressBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(AddOrUpdateAdressBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Its errMsg is a separate field from HeadBean's errMsg, so the two can hold different
         * text.
         */
        public static class BaseInfoBean implements Serializable {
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

    /**
     * errCode is kept as a string, so any numeric code is compared as text.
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
