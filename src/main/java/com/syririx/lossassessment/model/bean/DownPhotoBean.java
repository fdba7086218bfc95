/*
 * Models a reply split into a head with an error code and message, and a body whose baseInfo holds
 * one photoData string. Head and body both start null and are filled only through their setters.
 * Readers must therefore null-check each level in turn, head, then body, then baseInfo, before
 * reaching photoData.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class DownPhotoBean implements Serializable {
    private DownPhotoBean.HeadBean head;
    private DownPhotoBean.BodyBean body;

    public DownPhotoBean.HeadBean getHead() {
        return head;
    }

    public void setHead(DownPhotoBean.HeadBean head) {
        this.head = head;
    }

    public DownPhotoBean.BodyBean getBody() {
        return body;
    }

    public void setBody(DownPhotoBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Error code and message are both kept as text; nothing here maps a code to success or
     * failure.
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

    public static class BodyBean implements Serializable {
        private DownPhotoBean.BodyBean.BaseInfoBean baseInfo;

        public DownPhotoBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(DownPhotoBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public static class BaseInfoBean implements Serializable {
            /**
             * Stored as a single String; this class does not parse or convert its content.
             */
            private String photoData;

            public String getPhotoData() {
                return photoData;
            }

            public void setPhotoData(String photoData) {
                this.photoData = photoData;
            }
        }
    }
}
