/*
 * The body of a request whose only member, baseInfo, is created eagerly so callers can fill its
 * fields at once. BaseInfoBean gathers the order data as nullable Strings: user and token, regist
 * and license numbers, VIN, brand and series codes, repair factory, and claim and invoice flags.
 * It also holds lists of photo ids and lists of part, material and hourly-fee beans from the
 * loss_assessment_order package. Nothing is validated or copied; each getter returns the stored
 * value or list reference, and unset fields stay null.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.loss_assessment_order.HourlyFeeBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.MaterialBean;

import java.io.Serializable;
import java.util.List;

public class NewInformationRequestBodyBean implements Serializable {

    /**
     * Created as this.new BaseInfoBean(), so the inner object is tied to this body instance. If
     * setBaseInfo is given null, callers that chain getBaseInfo() then get a NullPointerException.
     */
    private BaseInfoBean baseInfo = new BaseInfoBean();

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * A non-static inner class, so an instance can only be made from an enclosing
     * NewInformationRequestBodyBean. Java serialization of it also writes that enclosing object.
     */
    public class BaseInfoBean implements Serializable {
        /**
         * operateType is free text; no allowed values are enforced here.
         */
        private String operateType;
        private String userName;
        /*订单车系编码*/
        private String vehseriCode;
        /*订单品牌编码*/
        private String brandCode;
        /**
         * trainName and the series and brand codes above are separate fields. Setting one never
         * updates another, so callers must keep them matched.
         */
        private String trainName;
        private String damagePeopleId;

        public String getDamagePeopleId() {
            return damagePeopleId;
        }

        public void setDamagePeopleId(String damagePeopleId) {
            this.damagePeopleId = damagePeopleId;
        }

        /**
         * accessToken is stored in the body next to the business data, so it goes wherever this
         * bean is serialized or written out.
         */
        private String accessToken;
        private String registNo;
        private String licenseNo;
        /**
         * vin and licenseNo are kept as given, with no trimming, case change or length check.
         */
        private String vin;
        private String brandName;
        private String typeName;
        /**
         * Factory code and factory name are independent; nothing ties a code to its name.
         */
        private String repairFactoryCode;
        private String repairFactoryName;
        private String remark;

        /* 车型 */

        private String carType;

         /* 是否理赔 */

        private String isClaim;

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getVehseriCode() {
            return vehseriCode;
        }

        public void setVehseriCode(String vehseriCode) {
            this.vehseriCode = vehseriCode;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        /**
         * Returns the raw String and does no conversion to a boolean. Callers decide which values
         * count as a claim and how null is treated.
         */
        public String getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(String isClaim) {
            this.isClaim = isClaim;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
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

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRepairFactoryCode() {
            return repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /*照片ID*/
        private List<String> licensePhotoIds;
        /**
         * The photo id lists start null rather than empty, so callers that iterate them must check
         * for null first.
         */
        private List<String> carFrontPhotoIds;
        private List<String> carBackPhotoIds;
        private List<String> carBadyPhotoIds;
        private List<String> carPhotoIds;
        /**
         * Written fully qualified so it names the loss_assessment_order PartBean without an
         * import.
         */
        private List<com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean> parts;
        private List<MaterialBean> materials;
        private List<HourlyFeeBean> hourlyFees;
        /**
         * invoiceFlag and modelType are plain Strings with no enforced values.
         */
        private String invoiceFlag;
        private String modelType;

        /**
         * Getters hand back the stored list itself, so adding to it changes this bean. Setters
         * keep the caller's list rather than copying it.
         */
        public List<String> getLicensePhotoIds() {
            return licensePhotoIds;
        }

        public void setLicensePhotoIds(List<String> licensePhotoIds) {
            this.licensePhotoIds = licensePhotoIds;
        }

        public List<String> getCarFrontPhotoIds() {
            return carFrontPhotoIds;
        }

        public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
            this.carFrontPhotoIds = carFrontPhotoIds;
        }

        public List<String> getCarBackPhotoIds() {
            return carBackPhotoIds;
        }

        public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
            this.carBackPhotoIds = carBackPhotoIds;
        }

        public List<String> getCarBadyPhotoIds() {
            return carBadyPhotoIds;
        }

        public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
            this.carBadyPhotoIds = carBadyPhotoIds;
        }

        /**
         * May return null when parts was never set; an empty list and null are distinct states
         * here.
         */
        public List<com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean> getParts() {
            return parts;
        }

        public void setParts(List<com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean> parts) {
            this.parts = parts;
        }

        public List<MaterialBean> getMaterials() {
            return materials;
        }

        public void setMaterials(List<MaterialBean> materials) {
            this.materials = materials;
        }

        public List<HourlyFeeBean> getHourlyFees() {
            return hourlyFees;
        }

        public void setHourlyFees(List<HourlyFeeBean> hourlyFees) {
            this.hourlyFees = hourlyFees;
        }

        public String getInvoiceFlag() {
            return invoiceFlag;
        }

        public void setInvoiceFlag(String invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        /**
         * carPhotoIds is separate from the front, back and body lists. Nothing merges them, so
         * each id must go in whichever list the caller intends.
         */
        public List<String> getCarPhotoIds() {
            return carPhotoIds;
        }

        public void setCarPhotoIds(List<String> carPhotoIds) {
            this.carPhotoIds = carPhotoIds;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }
    }
}
