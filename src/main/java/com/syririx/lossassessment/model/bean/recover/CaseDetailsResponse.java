/*
 * Holds the details of one case and turns its raw strings into values for display and decisions.
 * Y/N flags are stored as strings and read through boolean getters that return true only for the
 * exact string "Y". Several text getters replace null or empty with "" so callers can show the
 * result directly. getAllAddress and isPCANull combine the province, city and area fields. Parts
 * come in separate lists: damageParts, bindPicPartList and noBindPicPartList hold CaseItem, and
 * waitBindParts holds WaitBindParts. None of the lists is initialized here.
 */
package com.syririx.lossassessment.model.bean.recover;

import android.text.TextUtils;

import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class CaseDetailsResponse implements Serializable {

    /**
     * Public, so it can be read raw; getIsSmall turns it into a boolean.
     */
    public String isSmall;

    /**
     * Has two readers. getIsProvinces returns the raw text with null or empty mapped to "", while
     * isProvinces() returns true only for "Y". For the value "N", the first gives "N" and the
     * second gives false.
     */
    public String isProvinces;

    private String areaCode;

    private String areaName;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;
    private String caseId;
    private String registNo;
    private String carType;
    private String checkPersonName;
    private String checkPersonPhone;
    private String registPersonName;
    private String address;
    private String contactPerson;
    private String registPhone;
    private String contactPhone;
    private String vehicleId;//车辆信息id

    public String getBrand() {
        return brand;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    private String yearStyle;

    public String getReserveDispatchTime() {
        return reserveDispatchTime;
    }

    private String reserveDispatchTime;

    /**
     * Uses an exact match on "Y", so null, "" and "y" all give false. getIsNuclear, getIsDamage,
     * isAcceptdds and isGenerateTask use the same rule.
     */
    public boolean getIsSmall() {
        if ("Y".equals(isSmall)) {
            return true;
        }
        return false;
    }

    public String getIsProvinces() {
        return TextUtils.isEmpty(isProvinces) ? "" : isProvinces;
    }

    /**
     * True when repairName holds any non-empty text; null or "" means no repair name is set.
     */
    public boolean isHaveRepair() {
        return !TextUtils.isEmpty(repairName);
    }

    /**
     * Kept as received text; no date parsing happens in this class.
     */
    private String registDate;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getRepairId() {
        return repairId;
    }

    /**
     * Returns true as soon as any of the six province, city and area codes or names is null or
     * empty, checking province first. It returns false only when all six are filled. For example,
     * a complete province and city with an empty areaName still gives true.
     */
    public boolean isPCANull() {
        if (TextUtils.isEmpty(provinceCode)) {
            return true;
        }

        if (TextUtils.isEmpty(provinceName)) {
            return true;
        }

        if (TextUtils.isEmpty(cityCode)) {
            return true;
        }

        if (TextUtils.isEmpty(cityName)) {
            return true;
        }

        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }

        if (TextUtils.isEmpty(areaName)) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" instead of null or empty. The other province, city and area getters below do the
     * same, so callers can concatenate or display the results without null checks.
     */
    public String getProvinceCode() {
        return TextUtils.isEmpty(provinceCode) ? "" : provinceCode;
    }

    public String getProvinceName() {
        return TextUtils.isEmpty(provinceName) ? "" : provinceName;
    }

    public String getCityName() {
        return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public String getCityCode() {
        return TextUtils.isEmpty(cityCode) ? "" : cityCode;
    }

    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? "" : areaCode;
    }

    public String getAreaName() {
        return TextUtils.isEmpty(areaName) ? "" : areaName;
    }

    private String vin;
    private String brand;//品牌
    private String brandCode;//品牌码

    public String getBrandCode() {
        return brandCode;
    }

    public String getRepairLat() {
        return repairLat;
    }

    public String getRepairLon() {
        return repairLon;
    }

    private String repairLat;//维修厂经纬度
    private String repairLon;//维修厂经纬度

    /**
     * Maps null or empty to "", unlike getDamageDate, which returns the stored value unchanged.
     */
    public String getDamageConstructorName() {
        return TextUtils.isEmpty(damageConstructorName) ? "" : damageConstructorName;
    }

    public void setDamageConstructorName(String damageConstructorName) {
        this.damageConstructorName = damageConstructorName;
    }

    public String getDamageDate() {
        return damageDate;
    }

    public void setDamageDate(String damageDate) {
        this.damageDate = damageDate;
    }

    private String damageConstructorName;//定损单位
    private String damageDate;//定损时间

    /**
     * Not initialized here; null until set, so check for null before iterating.
     */
    private List<CaseItem> damageParts;
    private String licenseNo;
    /**
     * Picture references as plain strings, separate from the DamagePicture lists inside each
     * CaseItem.
     */
    private List<String> damagePics;
    private String isNuclear;
    private String isDamage;
    /**
     * Returned raw by getRepairId. isHaveRepair checks repairName, not this id, so an id without a
     * name still reports no repair.
     */
    private String repairId;

    //先定后回的就到这列表
    private List<CaseItem> bindPicPartList;

    public List<CaseItem> getBindPicPartList() {
        return bindPicPartList;
    }

    //待定损的
    private List<WaitBindParts> waitBindParts;

    //评估部件
    private List<CaseItem> noBindPicPartList;

    public List<CaseItem> getNoBindPicPartList() {
        return noBindPicPartList;
    }

    public List<WaitBindParts> getWaitBindParts() {
        return waitBindParts;
    }

    //判断是否安装CASADI 局端评估  Y 局端  N  代表没安装
    private String isAcceptdds;

    /**
     * Raw text. getIsGenerateTask returns it unchanged, and isGenerateTask() maps "Y" to true.
     */
    private String isGenerateTask;// 是否生成定损任务

    public String getIsAcceptdds() {
        return isAcceptdds;
    }

    public void setIsAcceptdds(String isAcceptdds) {
        this.isAcceptdds = isAcceptdds;
    }

    public boolean getIsNuclear() {
        if ("Y".equals(isNuclear)) {
            return true;
        }
        return false;
    }

    public void setIsNuclear(String isNuclear) {
        this.isNuclear = isNuclear;
    }

    public boolean getIsDamage() {
        if ("Y".equals(isDamage)) {
            return true;
        }
        return false;
    }

    public boolean isProvinces() {
        if ("Y".equals(isProvinces)) {
            return true;
        }
        return false;
    }

    public void setIsDamage(String isDamage) {
        this.isDamage = isDamage;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getVehkindName() {
        return vehkindName;
    }

    public void setVehkindName(String vehkindName) {
        this.vehkindName = vehkindName;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    private String vehkindName;
    private String repairName;

    public String getAddress() {
        return address;
    }

    /**
     * Joins province, city and area with no separator between them, skipping empty parts, then
     * adds a space and the address when it is set. For example, "P", null, "A" and "X" give "PA X".
     */
    public String getAllAddress() {
        String s = "";
        if (!TextUtils.isEmpty(provinceName)) {
            s = provinceName;
        }
        if (!TextUtils.isEmpty(cityName)) {
            s += cityName;
        }
        if (!TextUtils.isEmpty(areaName)) {
            s += areaName;
        }

        // When province, city and area are all empty, the address field is returned as is, and it
        // may be null or empty.
        if (TextUtils.isEmpty(s)) {
            return address;
        }

        if (TextUtils.isEmpty(address)) {
            return s;
        }
        return s + " " + address;
    }

    /**
     * Reads the same isAcceptdds text that getIsAcceptdds returns raw.
     */
    public boolean isAcceptdds() {
        if ("Y".equals(isAcceptdds)) {
            return true;
        }
        return false;
    }

    public boolean isGenerateTask() {
        if ("Y".equals(isGenerateTask)) {
            return true;
        }
        return false;
    }

    public String getIsGenerateTask() {
        return isGenerateTask;
    }

    public void setIsGenerateTask(String isGenerateTask) {
        this.isGenerateTask = isGenerateTask;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCheckPersonName() {
        return checkPersonName;
    }

    public void setCheckPersonName(String checkPersonName) {
        this.checkPersonName = checkPersonName;
    }

    public String getCheckPersonPhone() {
        return checkPersonPhone;
    }

    public void setCheckPersonPhone(String checkPersonPhone) {
        this.checkPersonPhone = checkPersonPhone;
    }

    public String getSurveyAddress() {
        return surveyAddress;
    }

    public void setSurveyAddress(String surveyAddress) {
        this.surveyAddress = surveyAddress;
    }

    public String getRegistPersonName() {
        return registPersonName;
    }

    public void setRegistPersonName(String registPersonName) {
        this.registPersonName = registPersonName;
    }

    public String getRegistPhone() {
        return registPhone;
    }

    public void setRegistPhone(String registPhone) {
        this.registPhone = registPhone;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    private String surveyAddress;

    public List<CaseItem> getDamageParts() {
        return damageParts;
    }

    public void setDamageParts(List<CaseItem> damageParts) {
        this.damageParts = damageParts;
    }

    public List<String> getDamagePics() {
        return damagePics;
    }

    public void setDamagePics(List<String> damagePics) {
        this.damagePics = damagePics;
    }

    /**
     * One damaged part of the case. The getters for partName, oe, qrCode and damageDetailId return
     * "" for null or empty. remark, bindType and the picture lists are returned as stored.
     */
    public static class CaseItem implements Serializable {
        /**
         * "damagePartId":"191882215815", 损失部位id
         * "partName":"轮毂",//部件名称
         * "oe":"81AB-E2F2-Yx001",//OE码
         * "qrCode":"3384397",//二维码
         * "remark":"拆下"//备注
         */
        private String damagePartId;
        private String partName;
        private String oe;
        private String qrCode;
        private String remark;
        /**
         * Stored as numeric text; getPartPrice formats it for display.
         */
        private String partPrice;
        private String recycleStatus;//01正常  02未回收
        private String recycleStatusName;//未回收  ,正常
        private String damageDetailId;
        private String bindType;//类型，电子签1，二维码2
        /**
         * Set and returned as stored, with no link to the picture lists below.
         */
        private String pictureId;
        private String picGroupCode;

        /**
         * Three independent lists, each null until set; setting one has no effect on the others.
         */
        private List<DamagePicture> damagePicUrls;//自定损图片
        private List<DamagePicture> collectorPicUrls;//上传采集
        private List<DamagePicture> warehouePicUrls;//上传回库


        public List<DamagePicture> getDamagePicUrls() {
            return damagePicUrls;
        }

        public void setDamagePicUrls(List<DamagePicture> damagePicUrls) {
            this.damagePicUrls = damagePicUrls;
        }

        public List<DamagePicture> getCollectorPicUrls() {
            return collectorPicUrls;
        }

        public void setCollectorPicUrls(List<DamagePicture> collectorPicUrls) {
            this.collectorPicUrls = collectorPicUrls;
        }

        public List<DamagePicture> getWarehouePicUrls() {
            return warehouePicUrls;
        }

        public void setWarehouePicUrls(List<DamagePicture> warehouePicUrls) {
            this.warehouePicUrls = warehouePicUrls;
        }

        public String getBindType() {
            return bindType;
        }

        public String getDamageDetailId() {
            return TextUtils.isEmpty(damageDetailId) ? "" : damageDetailId;
        }

        public String getRecycleStatusName() {
            return recycleStatusName;
        }

        public String getDamagePartId() {
            return damagePartId;
        }

        public void setDamagePartId(String damagePartId) {
            this.damagePartId = damagePartId;
        }

        /**
         * True for "01" or "101"; any other value, including "02", "1" or null, gives false.
         */
        public boolean getRecycleStatus() {
            if ("01".equals(recycleStatus) || "101".equals(recycleStatus)) {
                return true;
            }
            return false;
        }

        public void setRecycleStatus(String recycleStatus) {
            this.recycleStatus = recycleStatus;
        }

        public String getPartName() {
            return TextUtils.isEmpty(partName) ? "" : partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getOe() {
            return TextUtils.isEmpty(oe) ? "" : oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getQrCode() {
            return TextUtils.isEmpty(qrCode) ? "" : qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        /**
         * Returned as stored, so it may be null, unlike the normalized getters.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Parses the stored text as a double and formats it with at least one integer digit,
         * exactly two decimals and no grouping, then prefixes "¥". "12.5" gives "¥12.50", "1234"
         * gives "¥1234.00" and ".5" gives "¥0.50". Null or empty text returns "". Non-numeric text
         * makes Double.parseDouble throw NumberFormatException. The decimal separator follows the
         * default locale, because the DecimalFormat is built from the pattern alone.
         */
        public String getPartPrice() {
            if (!TextUtils.isEmpty(partPrice)) {
                return "¥" + new DecimalFormat("######0.00").format(Double.parseDouble(partPrice));
            }
            return "";
        }

        public void setPartPrice(String partPrice) {
            this.partPrice = partPrice;
        }

        public void setRecycleStatusName(String recycleStatusName) {
            this.recycleStatusName = recycleStatusName;
        }

        public void setDamageDetailId(String damageDetailId) {
            this.damageDetailId = damageDetailId;
        }

        public void setBindType(String bindType) {
            this.bindType = bindType;
        }

        public String getPictureId() {
            return pictureId;
        }

        public void setPictureId(String pictureId) {
            this.pictureId = pictureId;
        }

        public String getPicGroupCode() {
            return picGroupCode;
        }

        public void setPicGroupCode(String picGroupCode) {
            this.picGroupCode = picGroupCode;
        }
    }

    /**
     * A part waiting to be bound: part number, id, name and oe held as private strings.
     */
    public static class WaitBindParts implements Serializable {
        private String damagePartNo;
        private String damagePartId;
        private String partName;
        private String oe;
    }
}
