/*
 * Builds a request body whose base info holds user name, access token, company name, page number,
 * page count and type, all as strings. The base info is created together with the body, so fields
 * can be set directly through getBaseInfo().
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class RepairFactoryRequestBodyBean implements Serializable {
    /**
     * Never null after construction unless setBaseInfo(null) is called.
     */
    private RepairFactoryRequestBodyBean.BaseInfoBean baseInfo = new RepairFactoryRequestBodyBean.BaseInfoBean();

    public RepairFactoryRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(RepairFactoryRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String companyName;
        /**
         * Page values are text, not numbers: "1" and "10" are kept as written, and nothing checks
         * that they parse or are positive.
         */
        private String pageNo;
        private String pageCount;
        private String type;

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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
