/*
 * Reply made of a head, which holds an error code and message, and a body whose nested baseInfo
 * carries one operation status string. Head, body and baseInfo all start null, so a reader must
 * check each level. For example, getBody().getBaseInfo().getOperatStatus() throws
 * NullPointerException when body or baseInfo was never set.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class WriteSendBackBean implements Serializable {
    private WriteSendBackBean.HeadBean head;
    private WriteSendBackBean.BodyBean body;

    public WriteSendBackBean.HeadBean getHead() {
        return head;
    }

    public void setHead(WriteSendBackBean.HeadBean head) {
        this.head = head;
    }

    public WriteSendBackBean.BodyBean getBody() {
        return body;
    }

    public void setBody(WriteSendBackBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private WriteSendBackBean.BodyBean.BaseInfoBean baseInfo;

        public WriteSendBackBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(WriteSendBackBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * This type sits two levels deep and is reached only through BodyBean. Its one string
         * field is the only payload besides the head.
         */
        public static class BaseInfoBean implements Serializable {
            private String operatStatus;

            public String getOperatStatus() {
                return operatStatus;
            }

            public void setOperatStatus(String operatStatus) {
                this.operatStatus = operatStatus;
            }
        }
    }

    /**
     * errCode and errMsg are plain strings with no success flag of their own, and no method here
     * interprets them.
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
