/*
 * Models a two-part reply: a head with an error code and message, and a body whose base info
 * carries a status, a big-parts flag, a damage id and its own error message. Callers reach the
 * body data through getBody().getBaseInfo(), and each level is null until set, so each step needs
 * a null check. Every field is a String, so no codes or flags are parsed or validated here.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class NewInformationBean implements Serializable {
    private NewInformationBean.HeadBean head;
    private NewInformationBean.BodyBean body;

    public NewInformationBean.HeadBean getHead() {
        return head;
    }

    public void setHead(NewInformationBean.HeadBean head) {
        this.head = head;
    }

    public NewInformationBean.BodyBean getBody() {
        return body;
    }

    public void setBody(NewInformationBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private NewInformationBean.BodyBean.BaseInfoBean baseInfo;

        public NewInformationBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(NewInformationBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            private String status;
            /**
             * Held as a String; no set of allowed flag values is enforced here.
             */
            private String bigPartsFlag;
            private String damageId;
            /**
             * Separate from HeadBean.errMsg; setting one does not change the other, so a reader
             * checking only the head can miss a message placed here.
             */
            private String errMsg;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBigPartsFlag() {
                return bigPartsFlag;
            }

            public void setBigPartsFlag(String bigPartsFlag) {
                this.bigPartsFlag = bigPartsFlag;
            }

            public String getDamageId() {
                return damageId;
            }

            public void setDamageId(String damageId) {
                this.damageId = damageId;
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
