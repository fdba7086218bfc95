/*
 * Assembles a complete request as one object: a head of six header strings, and a body whose base
 * info holds user name, access token, page number and page count. Both parts nest here as static
 * classes. Head, body and baseInfo all start null, so a caller creates and sets each level before
 * filling it; for example, new BodyBean(), then setBaseInfo(new BaseInfoBean()), then setBody on
 * the outer bean.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class RequestHandlePurchaseBean implements Serializable {
    private RequestHandlePurchaseBean.HeadBean head;
    private RequestHandlePurchaseBean.BodyBean body;

    public RequestHandlePurchaseBean.HeadBean getHead() {
        return head;
    }

    public void setHead(RequestHandlePurchaseBean.HeadBean head) {
        this.head = head;
    }

    public RequestHandlePurchaseBean.BodyBean getBody() {
        return body;
    }

    public void setBody(RequestHandlePurchaseBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Has the same six header strings as RequestHeadBean but is a distinct type, so an instance of
     * one cannot be passed where the other is expected.
     */
    public static class HeadBean implements Serializable {
        private String requestType;
        private String requestSource;
        private String timeStamp;
        private String transactionNo;
        private String userCode;
        /**
         * Kept as plain text, exactly as set.
         */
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

    public static class BodyBean implements Serializable {
        /**
         * Null until setBaseInfo is called; getBaseInfo() on a fresh BodyBean returns null.
         */
        private RequestHandlePurchaseBean.BodyBean.BaseInfoBean baseInfo;

        public RequestHandlePurchaseBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(RequestHandlePurchaseBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            private String userName;
            private String accessToken;
            /**
             * Paging values are strings; nothing parses them, so "0", "-1" or non-digit text
             * passes through unchanged.
             */
            private String pageNo;
            private String pageCount;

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

            public String getPageNo() {
                return pageNo;
            }

            public void setPageNo(String pageNo) {
                this.pageNo = pageNo;
            }

            public String getPageCount() {
                return pageCount;
            }

            public void setPageCount(String pageCount) {
                this.pageCount = pageCount;
            }
        }
    }
}
