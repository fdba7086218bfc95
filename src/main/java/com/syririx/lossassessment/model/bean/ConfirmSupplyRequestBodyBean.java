/*
 * Carries a user name, an access token, a damage ID and two lists of part ID strings, one for
 * selected parts and one for parts not selected. All of them sit inside one baseInfo wrapper. The
 * wrapper starts null, so it must be built and attached with setBaseInfo before any field can be
 * reached through getBaseInfo().
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmSupplyRequestBodyBean implements Serializable {
    private ConfirmSupplyRequestBodyBean.BaseInfoBean baseInfo;

    public ConfirmSupplyRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ConfirmSupplyRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String damageId;
        /**
         * The two lists are independent fields; nothing here keeps them disjoint or stops one ID
         * from appearing in both.
         */
        private List<String> partIdsSel;
        private List<String> partIdsNotSel;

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

        public List<String> getPartIdsSel() {
            return partIdsSel;
        }

        public void setPartIdsSel(List<String> partIdsSel) {
            this.partIdsSel = partIdsSel;
        }

        public List<String> getPartIdsNotSel() {
            return partIdsNotSel;
        }

        /**
         * Like setPartIdsSel, it stores the caller's list reference rather than a copy, so later
         * edits to that list are seen here.
         */
        public void setPartIdsNotSel(List<String> partIdsNotSel) {
            this.partIdsNotSel = partIdsNotSel;
        }
    }
}
