/*
 * Models a response split into a head and a body. The head has an error code and message. The
 * body's BaseInfoBean lists DamageReFlowBean entries, each with an operation time, return message
 * and status. Readers walk getBody(), getBaseInfo() and getDamageReFlows(). The class creates none
 * of these references, so each link stays null until a setter or a deserializer fills it and must
 * be checked before use.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class SendBackBean implements Serializable {
    /**
     * Nothing ties head and body together; either may be null while the other is set.
     */
    private SendBackBean.HeadBean head;
    private SendBackBean.BodyBean body;

    public SendBackBean.HeadBean getHead() {
        return head;
    }

    public void setHead(SendBackBean.HeadBean head) {
        this.head = head;
    }

    public SendBackBean.BodyBean getBody() {
        return body;
    }

    public void setBody(SendBackBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private SendBackBean.BodyBean.BaseInfoBean baseInfo;

        public SendBackBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(SendBackBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Stored and returned as the same List object, so changes made through the getter show
             * up in this bean.
             */
            private List<SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean> damageReFlows;

            public List<SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean> getDamageReFlows() {
                return damageReFlows;
            }

            public void setDamageReFlows(List<SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean> damageReFlows) {
                this.damageReFlows = damageReFlows;
            }

            public static class DamageReFlowBean implements Serializable {
                /**
                 * Time is held as text in whatever format was set; no parsing is done.
                 */
                private String operationTime;
                private String returnMsg;
                private String opertionstatus;

                public String getOperationTime() {
                    return operationTime;
                }

                public void setOperationTime(String operationTime) {
                    this.operationTime = operationTime;
                }

                public String getReturnMsg() {
                    return returnMsg;
                }

                public void setReturnMsg(String returnMsg) {
                    this.returnMsg = returnMsg;
                }

                public String getOpertionstatus() {
                    return opertionstatus;
                }

                public void setOpertionstatus(String opertionstatus) {
                    this.opertionstatus = opertionstatus;
                }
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
