/*
 * Models a response with a head carrying errCode and errMsg, and a body whose BaseInfoBean holds a
 * single accessToken. The token is reached through getBody().getBaseInfo().getAccessToken(). The
 * class creates no level of this chain, so body and baseInfo can each be null and each step needs
 * a null check.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class VerificationCodeBean implements Serializable {
    private VerificationCodeBean.HeadBean head;
    private VerificationCodeBean.BodyBean body;

    public VerificationCodeBean.HeadBean getHead() {
        return head;
    }

    public void setHead(VerificationCodeBean.HeadBean head) {
        this.head = head;
    }

    public VerificationCodeBean.BodyBean getBody() {
        return body;
    }

    public void setBody(VerificationCodeBean.BodyBean body) {
        this.body = body;
    }

    public static class HeadBean implements Serializable {
        /**
         * The error code is text, so comparisons must use equals, not ==.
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

    public static class BodyBean implements Serializable {
        private VerificationCodeBean.BodyBean.BaseInfoBean baseInfo;

        public VerificationCodeBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(VerificationCodeBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * The only data in the body: a plain String with no expiry or format kept beside it.
             */
            private String accessToken;

            public String getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }
        }
    }
}
