/*
 * Wraps one BaseInfoBean that carries three strings, so the request body is one level deep: outer
 * object, then baseInfo, then the values. The outer field starts null, so a caller must build a
 * BaseInfoBean and pass it to setBaseInfo before reading values through getBaseInfo.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class DownImgRequestBody implements Serializable {
    private DownImgRequestBody.BaseInfoBean baseInfo;

    public DownImgRequestBody.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(DownImgRequestBody.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Static nested, so it can be created on its own without an outer instance.
     */
    public static class BaseInfoBean implements Serializable {
        private String userName;
        private String accessToken;
        private String photoId;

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

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }
}
