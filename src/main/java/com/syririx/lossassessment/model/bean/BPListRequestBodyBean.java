/*
 * Holds a request body whose base info carries five string fields, with pageNo and pageCount held
 * as strings rather than numbers. The base info is created eagerly, so
 * getBaseInfo().setPageNo(...) works on a new object without a prior setBaseInfo call.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class BPListRequestBodyBean implements Serializable {
    /**
     * Eager default. Passing null to setBaseInfo removes it, and later getBaseInfo calls then
     * return null.
     */
    private BPListRequestBodyBean.BaseInfoBean baseInfo = new BPListRequestBodyBean.BaseInfoBean();

    public BPListRequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BPListRequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String operateType;
        /**
         * Paging values stay strings, so no parsing or range check happens here; a value such as
         * "1" is sent exactly as set.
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

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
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
