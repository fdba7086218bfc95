/*
 * Carries only a head with an error code and message, both strings, and no body. The head starts
 * null, so calling getHead().getErrCode() on a bean whose head was never set throws
 * NullPointerException.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class BribeVelBean implements Serializable {
    private BribeVelBean.HeadBean head;

    public BribeVelBean.HeadBean getHead() {
        return head;
    }

    public void setHead(BribeVelBean.HeadBean head) {
        this.head = head;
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
