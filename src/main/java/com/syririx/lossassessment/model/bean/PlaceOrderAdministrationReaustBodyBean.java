/*
 * Wraps a base-info bean holding user name, access token and province code strings for a request
 * body.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class PlaceOrderAdministrationReaustBodyBean implements Serializable {
    /**
     * Created eagerly, so a new body can be filled through getBaseInfo().setUserName(...) with no
     * separate setter call; only setBaseInfo(null) makes the getter return null.
     */
    private PlaceOrderAdministrationReaustBodyBean.BaseInfoBean baseInfo = new PlaceOrderAdministrationReaustBodyBean.BaseInfoBean();

    public PlaceOrderAdministrationReaustBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(PlaceOrderAdministrationReaustBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Static nested and Serializable, so default serialization writes it along with the enclosing
     * body.
     */
    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String provinceCode;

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

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }
    }
}
