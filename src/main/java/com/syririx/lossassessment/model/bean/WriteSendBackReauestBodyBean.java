/*
 * Request body whose baseInfo carries the user name, the access token, a message for the whole
 * sheet, a damage number and a list of messages for single parts. baseInfo starts null, unlike
 * WaitSubmitDetailRequestBodyBean, which creates its own. Callers must therefore build a
 * BaseInfoBean and pass it to setBaseInfo before reading fields through getBaseInfo().
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class WriteSendBackReauestBodyBean implements Serializable {
    private WriteSendBackReauestBodyBean.BaseInfoBean baseInfo;

    public WriteSendBackReauestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(WriteSendBackReauestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String allReturnMsg;
        /**
         * The setter stores the given reference as it is. A null or empty list is accepted, and
         * later changes to the caller's list show through here.
         */
        private List<WriteSendBackReauestBodyBean.BaseInfoBean.PartBean> parts;
        private String damageNo;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAllReturnMsg() {
            return allReturnMsg;
        }

        public void setAllReturnMsg(String allReturnMsg) {
            this.allReturnMsg = allReturnMsg;
        }

        public List<WriteSendBackReauestBodyBean.BaseInfoBean.PartBean> getParts() {
            return parts;
        }

        public void setParts(List<WriteSendBackReauestBodyBean.BaseInfoBean.PartBean> parts) {
            this.parts = parts;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        /**
         * Pairs a part id with its message. Despite the shared simple name, this nested PartBean
         * is a different type from circle.PartBean.
         */
        public static class PartBean implements Serializable {
            private String partId;
            private String partReturnMsg;

            public String getPartId() {
                return partId;
            }

            public void setPartId(String partId) {
                this.partId = partId;
            }

            public String getPartReturnMsg() {
                return partReturnMsg;
            }

            public void setPartReturnMsg(String partReturnMsg) {
                this.partReturnMsg = partReturnMsg;
            }
        }
    }
}
