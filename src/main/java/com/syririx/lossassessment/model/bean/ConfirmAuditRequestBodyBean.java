/*
 * Carries a user name, an access token, a damage number and a list of part strings inside one
 * baseInfo wrapper. The wrapper field starts null, so callers build a BaseInfoBean, fill it and
 * attach it with setBaseInfo before getBaseInfo() returns anything usable.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmAuditRequestBodyBean implements Serializable {
    private ConfirmAuditRequestBodyBean.BaseInfoBean baseInfo;

    public ConfirmAuditRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ConfirmAuditRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String damageNo;
        /**
         * Kept by reference: the setter stores the caller's list itself, so later changes to that
         * list show up here.
         */
        private List<String> partsList;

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

        public List<String> getPartsList() {
            return partsList;
        }

        public void setPartsList(List<String> partsList) {
            this.partsList = partsList;
        }
    }
}
