/*
 * Models a response split into a head with an error code and message, and a body whose base info
 * carries a list of Damage entries. Every field defaults to null, so reaching the damages takes
 * getBody, getBaseInfo and getDamages in turn. Each of these may yield null when its part was
 * never set.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class BPListCallBackBean implements Serializable {
    private BPListCallBackBean.HeadBean head;
    private BPListCallBackBean.BodyBean body;

    public BPListCallBackBean.HeadBean getHead() {
        return head;
    }

    public void setHead(BPListCallBackBean.HeadBean head) {
        this.head = head;
    }

    public BPListCallBackBean.BodyBean getBody() {
        return body;
    }

    public void setBody(BPListCallBackBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Has the same two-field shape as the head classes in AssociatedOrderBean and BribeVelBean,
     * but is a separate type, so instances cannot be passed in place of one another.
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

    public static class BodyBean implements Serializable {
        private BPListCallBackBean.BodyBean.BaseInfoBean baseInfo;

        public BPListCallBackBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BPListCallBackBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * The simple name Damage resolves to a top-level type in this package, not to
             * ApprovalPersonBean.Damage, which would need qualifying.
             */
            private List<Damage> damages;

            public List<Damage> getDamages() {
                return damages;
            }

            public void setDamages(List<Damage> damages) {
                this.damages = damages;
            }
        }
    }
}
