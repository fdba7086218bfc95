/*
 * Builds a payment request body: one base info object carrying credentials, a device id, a damage
 * id, a later-upload marker, a total, a pay type and a list of orders, each with photo ids, a
 * remark, invoice fields, an order total, contact details and a shipping address. baseInfo is
 * created with the outer object, so its fields can be filled through getBaseInfo() at once, but
 * the order list inside it starts null and has to be created and set before orders are added. All
 * nested types are static and every value is a String or a list of Strings, with no checks.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderPayRequestBodyBean implements Serializable {
    /**
     * Eager creation means a new body never has a null baseInfo; setBaseInfo replaces the whole
     * object, dropping values already set on the old one.
     */
    private OrderPayRequestBodyBean.BaseInfoBean baseInfo = new OrderPayRequestBodyBean.BaseInfoBean();

    public OrderPayRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OrderPayRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String accessToken;
        private String userName;
        private String deviceID;
        private String damageId;
        /**
         * Kept as a String; no set of values is enforced here.
         */
        private String laterUploaded;
        /**
         * The overall total sits beside each order's orderTotal; nothing here sums the orders, so
         * with two orders of "50" and "30" the total stays whatever was set, not "80" unless set
         * so.
         */
        private String total;
        /**
         * Null until set; getOrder().add(...) on a new body throws a NullPointerException, so a
         * list has to be set first.
         */
        private List<OrderPayRequestBodyBean.BaseInfoBean.OrderBean> order;
        private String payType;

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

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public String getLaterUploaded() {
            return laterUploaded;
        }

        public void setLaterUploaded(String laterUploaded) {
            this.laterUploaded = laterUploaded;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<OrderPayRequestBodyBean.BaseInfoBean.OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderPayRequestBodyBean.BaseInfoBean.OrderBean> order) {
            this.order = order;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * Static, so orders are built independently and added to the list; inside this file the
         * simple name OrderBean means this nested class.
         */
        public static class OrderBean implements Serializable {
            /**
             * Null until set; may hold several photo ids per order, kept in list order.
             */
            private List<String> orderPhotoId;
            private String downlineRemark;
            /**
             * invoiceId and invoiceFlag sit directly on each order here rather than in a separate
             * invoice object.
             */
            private String invoiceId;
            private String invoiceFlag;
            private String orderNo;
            /**
             * Per-order amount as a String, separate from the body's total.
             */
            private String orderTotal;
            /**
             * Contact person and phone are stored per order, so two orders in one request may
             * carry different contacts.
             */
            private String contactPhone;
            private String contactPerson;
            /**
             * The shipping address is split into province, city, district and a free-text line,
             * plus shippingAddId; nothing here checks that the parts match the id.
             */
            private String shippingAddProvince;
            private String shippingAddCity;
            private String shippingAddDistrict;
            private String shippingAddress;
            private String shippingAddId;

            public List<String> getOrderPhotoId() {
                return orderPhotoId;
            }

            public void setOrderPhotoId(List<String> orderPhotoId) {
                this.orderPhotoId = orderPhotoId;
            }

            public String getDownlineRemark() {
                return downlineRemark;
            }

            public void setDownlineRemark(String downlineRemark) {
                this.downlineRemark = downlineRemark;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getInvoiceFlag() {
                return invoiceFlag;
            }

            public void setInvoiceFlag(String invoiceFlag) {
                this.invoiceFlag = invoiceFlag;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderTotal() {
                return orderTotal;
            }

            public void setOrderTotal(String orderTotal) {
                this.orderTotal = orderTotal;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getContactPerson() {
                return contactPerson;
            }

            public void setContactPerson(String contactPerson) {
                this.contactPerson = contactPerson;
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

            public String getShippingAddId() {
                return shippingAddId;
            }

            public void setShippingAddId(String shippingAddId) {
                this.shippingAddId = shippingAddId;
            }
        }
    }
}
