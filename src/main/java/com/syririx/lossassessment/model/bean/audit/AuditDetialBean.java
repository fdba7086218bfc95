/*
 * Holds a single Damage record with license number, type name, VIN, submit time, registration
 * number, repair factory name and a list of PartBean entries. Every member is a getter or setter
 * on Strings and lists, so nothing is parsed or checked, and submitTime and each part's number
 * stay as text. Damage and PartBean are static nested classes, so they can be created without an
 * outer instance.
 */
package com.syririx.lossassessment.model.bean.audit;

import java.io.Serializable;
import java.util.List;

public class AuditDetialBean implements Serializable{
    /**
     * Damage and PartBean implement Serializable too, so an AuditDetialBean can be
     * Java-serialized whether or not damage is set.
     */
    private Damage damage;

    public Damage getDamage() {
        return damage;
    }

    public void setDamage(Damage damage) {
        this.damage = damage;
    }

    public static class Damage implements Serializable {
        private String licenseNo;
        private String typeName;
        private String vin;
        /**
         * This list is null until setParts runs. The getter returns the same list object, so edits
         * made through it change this Damage.
         */
        private List<PartBean> parts;
        /**
         * The time is kept as a String; no format is parsed or enforced.
         */
        private String submitTime;
        private String registNo;
        private String repairFactoryName;

        public List<PartBean> getParts() {
            return parts;
        }

        public void setParts(List<PartBean> parts) {
            this.parts = parts;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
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

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        /**
         * One entry of the parts list: partId, partsName, number, partsAuditStatus and ispass, all
         * stored as Strings.
         */
        public static class PartBean implements Serializable {
            private String partsName;
            /**
             * ispass is a String rather than a boolean, so any value set is kept as is, and tests
             * against it must compare strings.
             */
            private String ispass;
            private String partId;
            private String number;
            private String partsAuditStatus;

            public String getPartId() {
                return partId;
            }

            public void setPartId(String partId) {
                this.partId = partId;
            }

            public String getPartsName() {
                return partsName;
            }

            public void setPartsName(String partsName) {
                this.partsName = partsName;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPartsAuditStatus() {
                return partsAuditStatus;
            }

            public void setPartsAuditStatus(String partsAuditStatus) {
                this.partsAuditStatus = partsAuditStatus;
            }

            public String getIspass() {
                return ispass;
            }

            public void setIspass(String ispass) {
                this.ispass = ispass;
            }
        }
    }
}
