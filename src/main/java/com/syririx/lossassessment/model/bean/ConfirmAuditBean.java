/*
 * Groups a head holding an error code and message with a body that holds an operation status two
 * levels down. Readers reach the status through getBody().getBaseInfo().getOperatStatus(). No
 * field is initialised, so each of these steps can return null until the matching setter has been
 * called.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ConfirmAuditBean implements Serializable {
    private ConfirmAuditBean.HeadBean head;
    private ConfirmAuditBean.BodyBean body;

    public ConfirmAuditBean.HeadBean getHead() {
        return head;
    }

    public void setHead(ConfirmAuditBean.HeadBean head) {
        this.head = head;
    }

    public ConfirmAuditBean.BodyBean getBody() {
        return body;
    }

    public void setBody(ConfirmAuditBean.BodyBean body) {
        this.body = body;
    }

    /**
     * The code and message are stored as given; nothing here interprets them or ties them to the
     * status in the body.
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
     * A pure wrapper that only holds baseInfo, which adds one null check on the way to the status.
     */
    public static class BodyBean implements Serializable {
        private ConfirmAuditBean.BodyBean.BaseInfoBean baseInfo;

        public ConfirmAuditBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(ConfirmAuditBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * The innermost level; its only field stays null until setOperatStatus is called.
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
}
