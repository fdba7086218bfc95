/*
 * Builds a request body whose base info carries a user name, access token, order number, a split
 * shipping address (province, city, district and a street line) and a contact person and phone.
 * The nested BaseInfoBean is declared before the field that holds it, and that field is created
 * eagerly, so getBaseInfo returns a ready object on a new instance that can be filled in place.
 * All fields are Strings without checks.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class OrderAmendRequestBodyBean implements Serializable {

    /**
     * Static, so it can be built on its own and passed to setBaseInfo, replacing the instance
     * created at construction.
     */
    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String orderNo;
        /**
         * Province, city and district are held in separate fields beside the free-text
         * shippingAddress; nothing here joins them or checks them against each other.
         */
        private String shippingAddProvince;
        private String shippingAddCity;
        private String shippingAddDistrict;
        private String shippingAddress;
        private String contactPerson;
        private String contactPhone;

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

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getShippingAddProvince() {
            return shippingAddProvince;
        }

        public void setShippingAddProvince(String shippingAddProvince) {
            this.shippingAddProvince = shippingAddProvince;
        }

        public String getShippingAddCity() {
            return shippingAddCity;
        }

        public void setShippingAddCity(String shippingAddCity) {
            this.shippingAddCity = shippingAddCity;
        }

        public String getShippingAddDistrict() {
            return shippingAddDistrict;
        }

        public void setShippingAddDistrict(String shippingAddDistrict) {
            this.shippingAddDistrict = shippingAddDistrict;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
    /**
     * Created with the outer object, so getBaseInfo().setOrderNo(...) works without a null check;
     * only an explicit setBaseInfo(null) makes it null.
     */
    private OrderAmendRequestBodyBean.BaseInfoBean baseInfo = new OrderAmendRequestBodyBean.BaseInfoBean();

    public OrderAmendRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OrderAmendRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }
}
