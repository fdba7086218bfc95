/*
 * Holds a request body whose base info carries phone, accessToken, userName and code strings. The
 * base info is created with the wrapper, so a caller can fill it through getBaseInfo at once
 * without first calling setBaseInfo.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class BindPhoneRequestBodyBean implements Serializable {
    /**
     * setBaseInfo can replace this default or set it to null.
     */
    private BindPhoneRequestBodyBean.BaseInfoBean baseInfo = new BindPhoneRequestBodyBean.BaseInfoBean();

    public BindPhoneRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BindPhoneRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        /**
         * Stored as given: no format, length or digit check is applied to the phone or code
         * values.
         */
        private String phone;
        private String accessToken;
        private String userName;
        private String code;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
