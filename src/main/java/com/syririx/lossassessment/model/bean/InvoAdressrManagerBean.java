/*
 * Models an address-list reply: a head with an error code and message, and a body whose baseInfo
 * holds a list of AddressBean entries. Each entry holds location parts, contact details, an id, a
 * default marker, and a boolean click flag that sits apart from the string data. Each level starts
 * null, so readers walk head, body, baseInfo and address with a null check at each step.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class InvoAdressrManagerBean implements Serializable {
    /**
     * Null until set; read errCode here before using body.
     */
    private InvoAdressrManagerBean.HeadBean head;
    private InvoAdressrManagerBean.BodyBean body;

    public InvoAdressrManagerBean.HeadBean getHead() {
        return head;
    }

    public void setHead(InvoAdressrManagerBean.HeadBean head) {
        this.head = head;
    }

    public InvoAdressrManagerBean.BodyBean getBody() {
        return body;
    }

    public void setBody(InvoAdressrManagerBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Holds one baseInfo; no other body content is modelled.
     */
    public static class BodyBean implements Serializable {
        private InvoAdressrManagerBean.BodyBean.BaseInfoBean baseInfo;

        public InvoAdressrManagerBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(InvoAdressrManagerBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Kept by reference as passed, so setting click on an element through this list
             * changes the same object seen by any other holder of that list.
             */
            private List<InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean> address;

            public List<InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean> getAddress() {
                return address;
            }

            public void setAddress(List<InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean> address) {
                this.address = address;
            }

            /**
             * One shipping address, split into province, city, district and a detail string. Each
             * part is kept separately, and this class builds no combined form.
             */
            public static class AddressBean implements Serializable {
                /**
                 * The only non-string field; it defaults to false while the strings default to
                 * null, so a newly created entry starts with click false.
                 */
                private boolean click;
                private String shippingAddProvince;
                private String shippingAddCity;
                private String shippingAddDistrict;
                private String shippingAddress;
                private String contactPerson;
                private String contactPhone;
                /**
                 * An id string; nothing here enforces uniqueness across the list, so duplicate ids
                 * are stored as given.
                 */
                private String shippingAddId;
                /**
                 * A String, not a boolean, so testing it means comparing text. Several entries in
                 * the list may hold the same value, since nothing here enforces a single default.
                 */
                private String defaultAdress;

                public boolean isClick() {
                    return click;
                }

                public void setClick(boolean click) {
                    this.click = click;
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

                public String getShippingAddId() {
                    return shippingAddId;
                }

                public void setShippingAddId(String shippingAddId) {
                    this.shippingAddId = shippingAddId;
                }

                public String getDefaultAdress() {
                    return defaultAdress;
                }

                public void setDefaultAdress(String defaultAdress) {
                    this.defaultAdress = defaultAdress;
                }
            }
        }
    }

    /**
     * Both values are null until set; this class does not interpret errCode.
     */
    public static class HeadBean implements Serializable {
        private String errCode;
        private String errMsg;

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
