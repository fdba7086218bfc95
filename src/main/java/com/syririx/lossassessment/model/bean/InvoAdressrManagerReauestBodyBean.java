/*
 * Builds a request body with one BaseInfoBean carrying a user name, access token, page number and
 * page count, all strings. The inner object is created eagerly, so callers can write
 * getBaseInfo().setPageNo("1") directly.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class InvoAdressrManagerReauestBodyBean implements Serializable {

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        /**
         * Paging values are text, so stepping a page means parsing, for example "1" to 1, adding
         * one and storing "2".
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
    /**
     * The eager default keeps getBaseInfo non-null unless setBaseInfo(null) is called.
     */
    private InvoAdressrManagerReauestBodyBean.BaseInfoBean baseInfo = new BaseInfoBean();

    public InvoAdressrManagerReauestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(InvoAdressrManagerReauestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }
}
