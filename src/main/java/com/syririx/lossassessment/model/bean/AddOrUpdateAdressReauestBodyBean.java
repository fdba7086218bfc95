/*
 * Defines the baseInfo part of an address request: a user name, an access token and a list of
 * addresses. Each address carries an id, an operation type, the address text, a contact, a default
 * flag, and a province, city and district. The outer class has no members of its own and only
 * groups BaseInfoBean. Every value is a string and every class is Serializable.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Never instantiated by AddOrUpdateAdressReauestBean; only its nested BaseInfoBean is.
 */
public class AddOrUpdateAdressReauestBodyBean implements Serializable {

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        /**
         * Starts null even when AddOrUpdateAdressReauestBean creates this BaseInfoBean, so a list
         * must be set before calling getAddress().add(...).
         */
        private List<AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean> address;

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

        public List<AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean> getAddress() {
            return address;
        }

        /**
         * The list is stored as given. For Java serialization its implementation must also be
         * Serializable, as ArrayList is.
         */
        public void setAddress(List<AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean> address) {
            this.address = address;
        }

        public static class AddressBean implements Serializable {
            private String shippingAddId;
            /**
             * Kept as free text; no allowed values are checked here.
             */
            private String operationType;
            private String shippingAddress;
            private String contactPerson;
            private String contactPhone;
            /**
             * A string like every other field, not a boolean, so the setter accepts any text.
             */
            private String defaultAdress;
            /**
             * Province, city and district are stored apart from shippingAddress, and nothing here
             * keeps them consistent with it.
             */
            private String shippingAddProvince;
            private String shippingAddCity;
            private String shippingAddDistrict;

            public String getShippingAddId() {
                return shippingAddId;
            }

            public void setShippingAddId(String shippingAddId) {
                this.shippingAddId = shippingAddId;
            }

            public String getOperationType() {
                return operationType;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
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

            public String getDefaultAdress() {
                return defaultAdress;
            }

            public void setDefaultAdress(String defaultAdress) {
                this.defaultAdress = defaultAdress;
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
        }
    }
}
