/*
 * Response data holding a list of part entries, each with a brand code, part name, series number
 * and a list of part records. Each record holds an OE value, a remark, certification and
 * direct-supply flags, an organization code and a click flag that starts false. The top-level list
 * and the nested part list are typed with OEBean's nested classes, not with the PartInfo and
 * PartBean declared in this file.
 */
package com.syririx.lossassessment.model.bean.carinfo;

import com.syririx.lossassessment.model.bean.OEBean;

import java.io.Serializable;
import java.util.List;

public class OEResponse implements Serializable {
    /**
     * Its elements are OEBean.BodyBean.BaseInfoBean.PartInfo objects. It stays null until
     * setPartInfoList is called.
     */
    private List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfoList;

    public List<OEBean.BodyBean.BaseInfoBean.PartInfo> getPartInfoList() {
        return partInfoList;
    }

    public void setPartInfoList(List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfoList) {
        this.partInfoList = partInfoList;
    }

    /**
     * Same shape as OEBean's PartInfo: brand code, part name and series number, plus a list of
     * part records.
     */
    public static class PartInfo implements Serializable {
        private String brandCode;
        private String partName;
        /**
         * Its elements are OEBean's nested PartBean, not the PartBean declared below.
         */
        private List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partList;
        private String seriesNo;

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> getPartList() {
            return partList;
        }

        public void setPartList(List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partList) {
            this.partList = partList;
        }

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }


        /**
         * One part record. Every field is a String except isClick.
         */
        public static class PartBean implements Serializable {
            private String oe;
            private String partRemark;
            /**
             * These flags are kept as text, so callers compare string values, not booleans.
             */
            private String isCertification;
            private String isDirectsupply;
            private String organizaCode;
            /**
             * Starts false on each new instance and changes only through setClick.
             */
            private boolean isClick = false;

            public String getOe() {
                return oe;
            }

            public void setOe(String oe) {
                this.oe = oe;
            }

            public String getPartRemark() {
                return partRemark;
            }

            public void setPartRemark(String partRemark) {
                this.partRemark = partRemark;
            }

            public String getIsCertification() {
                return isCertification;
            }

            public void setIsCertification(String isCertification) {
                this.isCertification = isCertification;
            }

            public String getIsDirectsupply() {
                return isDirectsupply;
            }

            public void setIsDirectsupply(String isDirectsupply) {
                this.isDirectsupply = isDirectsupply;
            }

            public String getOrganizaCode() {
                return organizaCode;
            }

            public void setOrganizaCode(String organizaCode) {
                this.organizaCode = organizaCode;
            }

            /**
             * The isClick/setClick pair follows the boolean bean-property form, which exposes the
             * field as the property "click".
             */
            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }
        }
    }
}
