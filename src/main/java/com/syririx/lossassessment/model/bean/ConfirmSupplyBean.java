/*
 * Groups a head and a body that both carry an error code and message: the head holds them
 * directly, and the body holds them one level down under baseInfo. The two pairs are unrelated
 * fields. This class neither merges nor compares them, so a reader checking for errors has to
 * choose which pair to consult. Every reference starts null until its setter runs.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ConfirmSupplyBean implements Serializable {
    private ConfirmSupplyBean.HeadBean head;
    private ConfirmSupplyBean.BodyBean body;

    public ConfirmSupplyBean.HeadBean getHead() {
        return head;
    }

    public void setHead(ConfirmSupplyBean.HeadBean head) {
        this.head = head;
    }

    public ConfirmSupplyBean.BodyBean getBody() {
        return body;
    }

    public void setBody(ConfirmSupplyBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Adds a layer whose only content is baseInfo, so the body's error pair is read via
     * getBody().getBaseInfo().getErrCode().
     */
    public static class BodyBean implements Serializable {
        private ConfirmSupplyBean.BodyBean.BaseInfoBean baseInfo;

        public ConfirmSupplyBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(ConfirmSupplyBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Declares the same two fields as HeadBean, but the classes are separate, so a value of
         * one type cannot be assigned to the other.
         */
        public static class BaseInfoBean implements Serializable {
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

    /**
     * The head-level error pair; it is read as getHead().getErrCode(), with no extra nesting.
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
