/*
 * Holds the body of a verification-code request: a BaseInfoBean with phone, type and user name.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class VerificationCodeRequestBodyBean implements Serializable {
    /**
     * Null until set; the getter does not create one.
     */
    private VerificationCodeRequestBodyBean.BaseInfoBean baseInfo;

    public VerificationCodeRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(VerificationCodeRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Declared without static, so each instance needs an enclosing VerificationCodeRequestBodyBean
     * and is created as outer.new BaseInfoBean(). Serializing it also writes that enclosing
     * object.
     */
    public class BaseInfoBean implements Serializable {
        private String phone;
        private String type;
        private String userName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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
