/*
 * Builds a request body whose base info carries a province code, user name, access token, car type
 * and a list of PartInfo entries, each naming a part, brand code and series number. Both
 * BaseInfoBean and PartInfo are non-static inner classes, so a BaseInfoBean can only be created
 * through an OERequestBodyBean instance and a PartInfo only through a BaseInfoBean instance.
 * baseInfo starts null, so it has to be built and set before it is read.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class OERequestBodyBean implements Serializable {
    private OERequestBodyBean.BaseInfoBean baseInfo;

    public OERequestBodyBean.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(OERequestBodyBean.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Non-static: each instance keeps a hidden reference to the enclosing OERequestBodyBean, so it
     * is created as outer.new BaseInfoBean(), and serializing it also serializes that outer
     * object.
     */
    public class BaseInfoBean implements Serializable {
        private String provinceCode;
        private String userName;
        private String accessToken;
        private String carType;
        /**
         * Null until set; its element type is the inner PartInfo, whose instances are bound to a
         * BaseInfoBean.
         */
        private List<OERequestBodyBean.BaseInfoBean.PartInfo> partInfoList;

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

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

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public List<OERequestBodyBean.BaseInfoBean.PartInfo> getPartInfoList() {
            return partInfoList;
        }

        public void setPartInfoList(List<OERequestBodyBean.BaseInfoBean.PartInfo> partInfoList) {
            this.partInfoList = partInfoList;
        }

        /**
         * Also non-static, so creation takes the form baseInfo.new PartInfo() and each part keeps
         * a reference to the BaseInfoBean it was created from.
         */
        public class PartInfo implements Serializable {
            private String partName;
            private String brandCode;
            private String seriesNo;

            public String getPartName() {
                return partName;
            }

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getSeriesNo() {
                return seriesNo;
            }

            public void setSeriesNo(String seriesNo) {
                this.seriesNo = seriesNo;
            }
        }
    }
}
