/*
 * Groups a head holding an error code and message with a body that holds a status string under
 * baseInfo. The status is read through getBody().getBaseInfo().getStatus(). Every reference starts
 * null, so each level needs a check before the next call.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ConfirmReceiptBean implements Serializable {
    private ConfirmReceiptBean.HeadBean head;
    private ConfirmReceiptBean.BodyBean body;

    public ConfirmReceiptBean.HeadBean getHead() {
        return head;
    }

    public void setHead(ConfirmReceiptBean.HeadBean head) {
        this.head = head;
    }

    public ConfirmReceiptBean.BodyBean getBody() {
        return body;
    }

    public void setBody(ConfirmReceiptBean.BodyBean body) {
        this.body = body;
    }

    /**
     * The error pair is stored exactly as set and is separate from the status string in the body.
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

    /**
     * A wrapper whose only content is baseInfo; it adds one level between the outer bean and the
     * status.
     */
    public static class BodyBean implements Serializable {
        private ConfirmReceiptBean.BodyBean.BaseInfoBean baseInfo;

        public ConfirmReceiptBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(ConfirmReceiptBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * The innermost level; status stays null until setStatus is called.
         */
        public static class BaseInfoBean implements Serializable {
            private String status;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
