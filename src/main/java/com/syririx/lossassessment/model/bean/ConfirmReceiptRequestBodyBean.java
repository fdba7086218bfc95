/*
 * Wraps a user name, an access token, a device ID, an order number and a package number in one
 * baseInfo object. Unlike the audit and supply request bodies, this wrapper is created when the
 * outer object is built. As a result, getBaseInfo() on a fresh instance returns an object whose
 * fields can be filled at once.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ConfirmReceiptRequestBodyBean implements Serializable {

    /**
     * Static nested, so it can be built on its own and passed to setBaseInfo without an enclosing
     * body instance.
     */
    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String deviceID;
        private String orderNo;
        private String packageNo;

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

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }
    }
    /**
     * Created eagerly, so getBaseInfo().setOrderNo(...) works with no prior setBaseInfo call;
     * setBaseInfo can still replace it, and passing null brings the null case back.
     */
    private ConfirmReceiptRequestBodyBean.BaseInfoBean baseInfo = new ConfirmReceiptRequestBodyBean.BaseInfoBean();

    public ConfirmReceiptRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ConfirmReceiptRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }
}
