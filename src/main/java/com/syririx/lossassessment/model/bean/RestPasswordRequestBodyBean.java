/*
 * Holds a request body whose base info carries access token, new and old password, type and user
 * name strings.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class RestPasswordRequestBodyBean implements Serializable {
    /**
     * Starts null; set it before reading anything through getBaseInfo().
     */
    private RestPasswordRequestBodyBean.BaseInfoBean baseInfo;

    public RestPasswordRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(RestPasswordRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Declared as an inner (non-static) class, so every instance needs an enclosing body and is
     * created as body.new BaseInfoBean(). Java serialization of it also writes that enclosing
     * body.
     */
    public class BaseInfoBean implements Serializable {
        private String accessToken;
        /**
         * Both passwords are held as given; nothing here compares them, so a new value equal to
         * the old one is accepted.
         */
        private String newPassWord;
        private String oldPassWord;
        private String type;
        private String userName;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getNewPassWord() {
            return newPassWord;
        }

        public void setNewPassWord(String newPassWord) {
            this.newPassWord = newPassWord;
        }

        public String getOldPassWord() {
            return oldPassWord;
        }

        public void setOldPassWord(String oldPassWord) {
            this.oldPassWord = oldPassWord;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
