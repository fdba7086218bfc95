/*
 * Holds the body of a request that names one damage record: a BaseInfoBean with user name, access
 * token and damageNo. Unlike the license search body, baseInfo starts null, so a caller must
 * create and set a BaseInfoBean before filling its fields.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class SendBackReauestBodyBean implements Serializable {
    /**
     * Null until setBaseInfo is called; getBaseInfo() returns it without creating one.
     */
    private SendBackReauestBodyBean.BaseInfoBean baseInfo;

    public SendBackReauestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(SendBackReauestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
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

        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }
    }
}
