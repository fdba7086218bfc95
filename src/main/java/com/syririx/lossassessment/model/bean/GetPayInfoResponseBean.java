/*
 * Models a response that carries only a head with an error code and message. It has no body field,
 * so an instance can hold only those two strings.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class GetPayInfoResponseBean implements Serializable {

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
     * Starts null; check it before reading errCode or errMsg.
     */
    private GetPayInfoResponseBean.HeadBean head;

    public GetPayInfoResponseBean.HeadBean getHead() {
        return head;
    }

    public void setHead(GetPayInfoResponseBean.HeadBean head) {
        this.head = head;
    }
}
