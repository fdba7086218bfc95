/*
 * Carries the audit list. The response holds a list of DCheckListBean entries, and each one
 * summarises one audit: ids for fetching the detail, the plate, the audit state, the damaged-part
 * summary, the submit time, the repair shop, the region and the contact. All values are Strings
 * passed through unchanged by plain accessors.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;
import java.util.List;

public class DCheckListResponse implements Serializable {

    /**
     * Null until it is set; the getter does not turn that into an empty list.
     */
    private List<DCheckListBean> appLowcarbonVoList;

    /**
     * Returns the stored list itself, so changes made through it affect this response.
     */
    public List<DCheckListBean> getAppLowcarbonVoList() {
        return appLowcarbonVoList;
    }

    public void setAppLowcarbonVoList(List<DCheckListBean> appLowcarbonVoList) {
        this.appLowcarbonVoList = appLowcarbonVoList;
    }

    /**
     * A non-static inner class, so creating an entry directly needs an enclosing
     * DCheckListResponse instance. Java serialization of an entry also writes that outer instance,
     * which is Serializable as well.
     */
    public class DCheckListBean implements Serializable {

        private String auditId;//审核ID
        private String infoId;//轻量化定损提交ID,用于获取定损单详情
        private String carNo;//车牌号
        private String auditstatus;//审核状态
        /**
         * One joined String rather than a list, so callers must split it to get individual names.
         * Nothing here checks it against damagePartsNum.
         */
        private String damagePartsInfo;//轻量化零件名称，用顿号分割
        /**
         * Kept as a String, so callers that need arithmetic must parse it. It is not derived from
         * damagePartsInfo.
         */
        private String damagePartsNum;//轻量化零件数量,推送来的是集合的大小
        private String submitTime;//提交时间
        private String registNo;//备案号
        private String inquiryOrderNo;//询价单号
        private String repairName;//维修厂名称
        private String provinceName;//省份
        private String cityName;//城市
        private String districtName;//区域
        private String shippingAddr;//详细地址
        private String contactPerSon;//联系人
        private String contactPhone;//联系人电话

        /**
         * The accessors below store and return values unchanged, null included, with no trimming
         * or defaults.
         */
        public String getAuditId() {
            return auditId;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getAuditstatus() {
            return auditstatus;
        }

        public void setAuditstatus(String auditstatus) {
            this.auditstatus = auditstatus;
        }

        public String getDamagePartsInfo() {
            return damagePartsInfo;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getInquiryOrderNo() {
            return inquiryOrderNo;
        }

        public void setInquiryOrderNo(String inquiryOrderNo) {
            this.inquiryOrderNo = inquiryOrderNo;
        }

        public String getRepairName() {
            return repairName;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getShippingAddr() {
            return shippingAddr;
        }

        public void setShippingAddr(String shippingAddr) {
            this.shippingAddr = shippingAddr;
        }

        public String getContactPerSon() {
            return contactPerSon;
        }

        public void setContactPerSon(String contactPerSon) {
            this.contactPerSon = contactPerSon;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
}
