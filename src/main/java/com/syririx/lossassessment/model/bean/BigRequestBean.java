/*
 * Assembles a full request from a header and a body. The header carries six string fields. The
 * body carries a base-info object with string fields, a list of Part entries with four string
 * values each, and a list of photo id strings. Head and body are created when the outer bean is
 * built, but the body's base info is not, so callers must set a BaseInfoBean before filling it.
 * Every field is stored and returned as given, with no checks.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class BigRequestBean implements Serializable {
    /**
     * Built eagerly, so getHead() can be chained straight into setters on a new request;
     * setHead(null) undoes this.
     */
    private BigRequestBean.BigRequestHeadBean head = new BigRequestBean.BigRequestHeadBean();
    /**
     * Also eager, but only one level deep: getBody().getBaseInfo() still returns null until
     * setBaseInfo is called.
     */
    private BigRequestBean.BigRequestBodyBean body = new BigRequestBean.BigRequestBodyBean();

    public BigRequestBean.BigRequestHeadBean getHead() {
        return head;
    }

    public void setHead(BigRequestBean.BigRequestHeadBean head) {
        this.head = head;
    }

    public BigRequestBean.BigRequestBodyBean getBody() {
        return body;
    }

    public void setBody(BigRequestBean.BigRequestBodyBean body) {
        this.body = body;
    }

    /**
     * Has the same six fields as AddOrUpdateAdressReauestHeadBean but is a separate nested type,
     * so one cannot be assigned to the other.
     */
    public static class BigRequestHeadBean implements Serializable {
        private String requestType;
        private String requestSource;
        private String timeStamp;
        private String transactionNo;
        private String userCode;
        private String passWord;

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public String getRequestSource() {
            return requestSource;
        }

        public void setRequestSource(String requestSource) {
            this.requestSource = requestSource;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }
    }

    public static class BigRequestBodyBean implements Serializable {
        /**
         * Starts null. Assign a new BaseInfoBean here before calling any of its setters through
         * getBaseInfo.
         */
        private BigRequestBean.BigRequestBodyBean.BaseInfoBean baseInfo;

        public BigRequestBean.BigRequestBodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BigRequestBean.BigRequestBodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * Combines the six fields also found in BPDetailsRequestBody.BaseInfoBean with parts,
         * recipient, remark, people type and photo ids. Any field a caller does not set stays
         * null.
         */
        public static class BaseInfoBean implements Serializable {
            private String userName;
            private String accessToken;
            private String damageId;
            private String operateType;
            private String damageNo;
            private String batchNo;
            /**
             * Held by reference: getParts returns this same list, so adding Part entries to it
             * changes the request directly. Null until set.
             */
            private List<Part> parts;
            /**
             * toUserId and toUserName are independent strings, and nothing here keeps them
             * consistent with each other.
             */
            private String toUserId;
            private String toUserName;
            private String remark;
            private String peopleType;
            /**
             * Ids are plain strings. Duplicates and empty strings are kept as given, since the
             * list is stored without inspection.
             */
            private List<String> photoIdList;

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

            public String getDamageId() {
                return damageId;
            }

            public void setDamageId(String damageId) {
                this.damageId = damageId;
            }

            public String getOperateType() {
                return operateType;
            }

            public void setOperateType(String operateType) {
                this.operateType = operateType;
            }

            public String getDamageNo() {
                return damageNo;
            }

            public void setDamageNo(String damageNo) {
                this.damageNo = damageNo;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

            public List<Part> getParts() {
                return parts;
            }

            public void setParts(List<Part> parts) {
                this.parts = parts;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPeopleType() {
                return peopleType;
            }

            public void setPeopleType(String peopleType) {
                this.peopleType = peopleType;
            }

            public List<String> getPhotoIdList() {
                return photoIdList;
            }

            public void setPhotoIdList(List<String> photoIdList) {
                this.photoIdList = photoIdList;
            }

            /**
             * One entry per part in the parts list. Every value, including selfRate and
             * offerPrice, is kept as a string, so no numeric parsing, rounding or range check
             * happens here.
             */
            public static class Part implements Serializable {
                private String partId;
                /**
                 * Also text; this class attaches no meaning or range to it.
                 */
                private String remnant;
                private String selfRate;
                /**
                 * A price such as "12.50" is stored exactly as that text. Any formatting or
                 * arithmetic is left to whoever sets or reads it.
                 */
                private String offerPrice;

                public String getPartId() {
                    return partId;
                }

                public void setPartId(String partId) {
                    this.partId = partId;
                }

                public String getRemnant() {
                    return remnant;
                }

                public void setRemnant(String remnant) {
                    this.remnant = remnant;
                }

                public String getSelfRate() {
                    return selfRate;
                }

                public void setSelfRate(String selfRate) {
                    this.selfRate = selfRate;
                }

                public String getOfferPrice() {
                    return offerPrice;
                }

                public void setOfferPrice(String offerPrice) {
                    this.offerPrice = offerPrice;
                }
            }
        }
    }
}
