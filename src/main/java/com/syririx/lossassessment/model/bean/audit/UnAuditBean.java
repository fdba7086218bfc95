/*
 * List of damages waiting for audit. Each damage is a flat record of plate number, brand,
 * damaged-parts text, part count and price, repair factory, submit time and status. Every value is
 * a string, so counts, prices and times need parsing before any maths or sorting, and no method
 * here checks the status text. damages starts null, so a reader must handle both a null list and
 * an empty one.
 */
package com.syririx.lossassessment.model.bean.audit;

import java.io.Serializable;
import java.util.List;

public class UnAuditBean implements Serializable {
    private List<UnAuditBean.Damage> damages;

    public List<UnAuditBean.Damage> getDamages() {
        return damages;
    }

    public void setDamages(List<UnAuditBean.Damage> damages) {
        this.damages = damages;
    }

    public static class Damage implements Serializable {
        private String licenseNo;
        private String brandName;
        /**
         * One string covers all damaged parts, and nothing here splits it into separate entries.
         */
        private String damagePartsInfo;
        /**
         * totalPtNum and totalPtPrice are independent fields, and no method keeps them consistent
         * with damagePartsInfo.
         */
        private String totalPtNum;
        private String totalPtPrice;
        private String repairFactoryName;
        /**
         * Stored as text. String order matches time order only when the format has a fixed width.
         */
        private String submitTime;
        private String status;

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getDamagePartsInfo() {
            return damagePartsInfo;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }

        public String getTotalPtNum() {
            return totalPtNum;
        }

        public void setTotalPtNum(String totalPtNum) {
            this.totalPtNum = totalPtNum;
        }

        public String getTotalPtPrice() {
            return totalPtPrice;
        }

        public void setTotalPtPrice(String totalPtPrice) {
            this.totalPtPrice = totalPtPrice;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
