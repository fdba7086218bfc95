/*
 * Models a case list query result as a list of CaseItem entries, each holding case, vehicle,
 * repair shop and recovery status strings. Several raw flag strings are turned into booleans by
 * their getters, so callers read true or false instead of the stored codes. Each item also has a
 * plain checked boolean that setChecked changes. The list field is returned as stored, so it is
 * null until setRecOriginalInfoVoList runs.
 */
package com.syririx.lossassessment.model.bean.recover;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CaseListResponse implements Serializable {

    public List<CaseItem> getRecOriginalInfoVoList() {
        return recOriginalInfoVoList;
    }

    public void setRecOriginalInfoVoList(List<CaseItem> recOriginalInfoVoList) {
        this.recOriginalInfoVoList = recOriginalInfoVoList;
    }

    /**
     * getRecOriginalInfoVoList returns this same reference, so changes made to the returned list
     * change the stored one.
     */
    private List<CaseItem> recOriginalInfoVoList;

    public static class CaseItem implements Serializable {
        /**
         * 立案号
         */
        private String caseId;
        /**
         * 车牌号码
         */
        private String licenseNo;
        /**
         * 报案号
         */
        private String registNo;
        /**
         * 车型
         */
        private String vehkindName;
        /**
         * 修理厂名称
         */
        private String repairName;
        /**
         * 地址
         */
        private String address;
        /**
         * 报案日期
         */
        private String registDate;
        /**
         * 车架号
         */
        private String vinNo;
        /**
         * 是否定损
         */
        private String isDamage;
        /**
         * 是否核损
         */
        private String isNuclear;
        /**
         * 回收状态
         */
        private String recyStatus;
        private String recyStatusName;


        /**
         * 是否被撤回；1：是，0：否
         */
        private String cancelFlag;
        /**
         * Starts false for each new item and changes only through setChecked, independent of all
         * the string fields.
         */
        private boolean checked;

        public CaseItem() {}
        /**
         * Fills eight fields; vinNo, isNuclear, recyStatus, recyStatusName and cancelFlag stay
         * null, so for items built this way getIsNuclear and getCancelFlag return false and
         * getVinNo returns null.
         */
        public CaseItem(String caseId,String licenseNo,String registNo,String vehkindName
                ,String repairName,String address,String registDate,String isDamage) {
            this.caseId=caseId;
            this.licenseNo=licenseNo;
            this.registNo=registNo;
            this.vehkindName=vehkindName;
            this.repairName=repairName;
            this.address=address;
            this.registDate=registDate;
            this.isDamage=isDamage;
        }

        public void setCancelFlag(String cancelFlag) {
            this.cancelFlag = cancelFlag;
        }

        public void setRecyStatus(String recyStatus) {
            this.recyStatus = recyStatus;
        }

        /**
         * True only for the exact string "1"; "0", null or anything else gives false, and the raw
         * string cannot be read back through this getter.
         */
        public boolean getCancelFlag() {
            if ("1".equals(cancelFlag)) {
                return true;
            }
            return false;
        }

        public String getRecyStatusName() {
            return recyStatusName;
        }

        public void setRecyStatusName(String recyStatusName) {
            this.recyStatusName = recyStatusName;
        }

        public String getRecyStatus() {
            return recyStatus;
        }

        public String getVinNo() {
            return vinNo;
        }

        /**
         * Maps "Y" to true; lowercase "y", "N" and null all give false. For example, an item built
         * with isDamage "N" reports false.
         */
        public boolean getIsDamage() {
            if ("Y".equals(isDamage)) {
                return true;
            }
            return false;
        }

        public void setIsDamage(String isDamage) {
            this.isDamage = isDamage;
        }

        /**
         * Same rule as getIsDamage: only the exact string "Y" yields true.
         */
        public boolean getIsNuclear() {
            if ("Y".equals(isNuclear)) {
                return true;
            }
            return false;
        }

        public void setIsNuclear(String isNuclear) {
            this.isNuclear = isNuclear;
        }

        /**
         * Returns "" for a null or zero-length caseId, so callers never get null here, unlike the
         * other string getters, which return the stored value as is.
         */
        public String getCaseId() {
            return TextUtils.isEmpty(caseId) ? "" : caseId;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRegistDate() {
            return registDate;
        }

        public void setRegistDate(String registDate) {
            this.registDate = registDate;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }


    }
}
