/*
 * Carries the body of a search request keyed by a license number. It holds one nested BaseInfoBean
 * with the caller's user name and access token, the license number, paging values and a damage
 * status filter. The outer object creates its BaseInfoBean eagerly, so callers can fill fields
 * through getBaseInfo() without building one first. Every value, paging included, is a String, and
 * nothing is checked or converted here.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class SearchLicenseNoRequestBodyBean implements Serializable {
    /**
     * Created at construction, so getBaseInfo() returns a usable object unless setBaseInfo(null)
     * has been called.
     */
    private SearchLicenseNoRequestBodyBean.BaseInfoBean baseInfo = new SearchLicenseNoRequestBodyBean.BaseInfoBean();

    public SearchLicenseNoRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(SearchLicenseNoRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String licenseNo;
        /**
         * Kept as text; nothing here checks that pageNo or pageCount hold a number.
         */
        private String pageNo;
        private String pageCount;
        private String damageStatus;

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

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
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

        public String getDamageStatus() {
            return damageStatus;
        }

        public void setDamageStatus(String damageStatus) {
            this.damageStatus = damageStatus;
        }
    }
}
