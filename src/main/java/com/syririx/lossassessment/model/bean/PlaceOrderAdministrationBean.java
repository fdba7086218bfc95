/*
 * Models a message as a head holding an error code and message, and a body whose base info carries
 * a single take-order flag string. The three levels are separate Serializable beans linked by
 * references that are each null until set, so getBody().getBaseInfo().getTakeOrderFlag() throws
 * NullPointerException if any level is absent.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class PlaceOrderAdministrationBean implements Serializable {
    private PlaceOrderAdministrationBean.HeadBean head;
    private PlaceOrderAdministrationBean.BodyBean body;

    public PlaceOrderAdministrationBean.HeadBean getHead() {
        return head;
    }

    public void setHead(PlaceOrderAdministrationBean.HeadBean head) {
        this.head = head;
    }

    public PlaceOrderAdministrationBean.BodyBean getBody() {
        return body;
    }

    public void setBody(PlaceOrderAdministrationBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be created without an outer instance and serialized on its own.
     */
    public static class BodyBean implements Serializable {
        private PlaceOrderAdministrationBean.BodyBean.BaseInfoBean baseInfo;

        public PlaceOrderAdministrationBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(PlaceOrderAdministrationBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Kept as a raw string; nothing here parses it into a boolean, so callers compare the
             * text.
             */
            private String takeOrderFlag;

            public String getTakeOrderFlag() {
                return takeOrderFlag;
            }

            public void setTakeOrderFlag(String takeOrderFlag) {
                this.takeOrderFlag = takeOrderFlag;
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
