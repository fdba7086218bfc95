/*
 * Wraps one base-info object holding six string fields for a request body, each with a plain
 * getter and setter. The wrapper field starts null, so callers must create a BaseInfoBean and pass
 * it to setBaseInfo before filling it; otherwise getBaseInfo returns null.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class BPDetailsRequestBody implements Serializable {
    /**
     * Unlike BPListRequestBodyBean, no default instance is created here, so a freshly built body
     * has no base info.
     */
    private BPDetailsRequestBody.BaseInfoBean baseInfo;

    public BPDetailsRequestBody.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BPDetailsRequestBody.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        /**
         * Stored and serialized as given, with no validation, like every other field in this
         * class.
         */
        private String accessToken;
        private String damageId;
        private String operateType;
        private String damageNo;
        private String batchNo;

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

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }
    }
}
