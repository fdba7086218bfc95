/*
 * Holds the body of a phone check request: a BaseInfoBean with the phone number, the code entered
 * and a checkType string, none of them validated.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class VerificationPhoneRequestBodyBean implements Serializable {
    private VerificationPhoneRequestBodyBean.BaseInfoBean baseInfo;

    public VerificationPhoneRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(VerificationPhoneRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Non-static inner class, so an instance exists only through an outer
     * VerificationPhoneRequestBodyBean (outer.new BaseInfoBean()) and keeps a hidden reference to
     * it.
     */
    public class BaseInfoBean implements Serializable {
        private String phone;
        private String code;
        private String checkType;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }
    }
}
