/*
 * Wraps a user name, an access token, a batch number, a sheet type and an info ID in one baseInfo
 * object. That object starts null, so a caller must create and attach a BaseInfoBean before the
 * values can be set through getBaseInfo().
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class DetailsRequestBody implements Serializable {
    private DetailsRequestBody.BaseInfoBean baseInfo;

    public DetailsRequestBody.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(DetailsRequestBody.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Shares the sheet type field of DetailsRequestBeanD07 and the batch number field of
     * DamgerPersonRequestBean, and adds a user name, an access token and an info ID. These are
     * separate classes, so values are copied across field by field.
     */
    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String batchNo;
        private String sheetType;
        private String infoId;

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

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getSheetType() {
            return sheetType;
        }

        public void setSheetType(String sheetType) {
            this.sheetType = sheetType;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }
    }
}
