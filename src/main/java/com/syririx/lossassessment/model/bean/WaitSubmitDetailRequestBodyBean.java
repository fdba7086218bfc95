/*
 * Request body that holds one BaseInfoBean with a user name, an access token and a sheet id. The
 * outer object creates its BaseInfoBean when it is constructed, so callers can fill fields through
 * getBaseInfo() without a null check.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class WaitSubmitDetailRequestBodyBean implements Serializable {
    /**
     * Starts non-null. Only setBaseInfo(null) can make getBaseInfo() return null.
     */
    private WaitSubmitDetailRequestBodyBean.BaseInfoBean baseInfo = new WaitSubmitDetailRequestBodyBean.BaseInfoBean();

    public WaitSubmitDetailRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(WaitSubmitDetailRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * All three fields start null and are set independently. Nothing here checks that any of them
     * is present.
     */
    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String sheetId;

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

        public String getSheetId() {
            return sheetId;
        }

        public void setSheetId(String sheetId) {
            this.sheetId = sheetId;
        }
    }
}
