/*
 * Holds one Damage record with its parts and price totals; each Part carries a list of PartsPrices
 * entries, giving a three-level tree. Every price, profit and total is stored as a String exactly
 * as set. Nothing here adds up part prices, so the Damage totals and the per-part values are
 * independent of each other. Only getChoiceRemark and getOfferTime do more than return a field:
 * they use Android's TextUtils to swap a null or empty value for an empty string. All nested types
 * are static and Serializable, so the tree can be built bottom-up without enclosing instances.
 */
package com.syririx.lossassessment.model.bean.audit;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Declared with the fully qualified java.io.Serializable, which is the same interface as the
 * imported Serializable used by the nested classes.
 */
public class PurchasedDetialBean implements java.io.Serializable{

    private Damage damage;

    public Damage getDamage() {
        return damage;
    }

    public void setDamage(Damage damage) {
        this.damage = damage;
    }

    public static class Damage implements Serializable {


        /**
         * This list is null until setParts runs, and the getter returns the stored list itself,
         * not a copy.
         */
        private List<Part> parts;
        private String repairFactoryName;
        private String vin;
        /**
         * totalProfit, totalDamagePrice, profitMargin and totalPtPrice are plain Strings set from
         * outside. No arithmetic or formatting happens in this class, so nothing keeps them in
         * step with the parts list.
         */
        private String totalProfit;
        private String totalDamagePrice;
        private String profitMargin;
        private String registNo;
        private String typeName;
        private String licenseNo;
        private String totalPtPrice;
        private String damageId;

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        public String getTotalDamagePrice() {
            return totalDamagePrice;
        }

        public void setTotalDamagePrice(String totalDamagePrice) {
            this.totalDamagePrice = totalDamagePrice;
        }

        public String getTotalPtPrice() {
            return totalPtPrice;
        }

        public void setTotalPtPrice(String totalPtPrice) {
            this.totalPtPrice = totalPtPrice;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public String getProfitMargin() {
            return profitMargin;
        }

        public void setProfitMargin(String profitMargin) {
            this.profitMargin = profitMargin;
        }

        public List<Part> getParts() {
            return parts;
        }

        public void setParts(List<Part> parts) {
            this.parts = parts;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * One part: partsName, number, damagePrice, ptPrice, profit, purchaseFlag and
         * choiceRemark, plus its own list of PartsPrices entries.
         */
        public static class Part implements Serializable{


            private String partsName;
            private String damagePrice;
            private String profit;
            private String ptPrice;
            private String number;
            private String partId;
            private String purchaseFlag;
            private List<PartsPrices> partsPrices;
            /**
             * The only primitive in Part, so it starts false and cannot be null; within this
             * class, setIsopen is the only way to change it.
             */
            private boolean isopen;
            private String choiceRemark;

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

            public String getDamagePrice() {
                return damagePrice;
            }

            public void setDamagePrice(String damagePrice) {
                this.damagePrice = damagePrice;
            }

            public String getPtPrice() {
                return ptPrice;
            }

            public void setPtPrice(String ptPrice) {
                this.ptPrice = ptPrice;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public List<PartsPrices> getPartsPrices() {
                return partsPrices;
            }

            public void setPartsPrices(List<PartsPrices> partsPrices) {
                this.partsPrices = partsPrices;
            }

            public boolean isIsopen() {
                return isopen;
            }

            public void setIsopen(boolean isopen) {
                this.isopen = isopen;
            }

            /**
             * TextUtils.isEmpty is true both for null and for a zero-length string, so either one
             * comes back as an empty string and callers never get null. For example, a stored null
             * gives an empty string, while a single space is not empty and is returned unchanged.
             * The field itself keeps whatever setChoiceRemark stored.
             */
            public String getChoiceRemark() {
                return TextUtils.isEmpty(choiceRemark)?"":choiceRemark;
            }

            public void setChoiceRemark(String choiceRemark) {
                this.choiceRemark = choiceRemark;
            }

            public String getPurchaseFlag() {
                return purchaseFlag;
            }

            public void setPurchaseFlag(String purchaseFlag) {
                this.purchaseFlag = purchaseFlag;
            }

            /**
             * One price entry for a part, holding partType, prics, damagePartId, offerTime, profit
             * and comfigStatus, all as Strings.
             */
            public static class PartsPrices implements Serializable{

                private String partType;
                private String prics;
                private String damagePartId;
                private String offerTime;
                /**
                 * This per-entry profit is separate from Part's own profit field, and neither is
                 * computed from the other here.
                 */
                private String profit;
                private String comfigStatus;

                public String getDamagePartId() {
                    return damagePartId;
                }

                public void setDamagePartId(String damagePartId) {
                    this.damagePartId = damagePartId;
                }

                public String getPartType() {
                    return partType;
                }

                public void setPartType(String partType) {
                    this.partType = partType;
                }

                public String getPrics() {
                    return prics;
                }

                public void setPrics(String prics) {
                    this.prics = prics;
                }

                public String getProfit() {
                    return profit;
                }

                public void setProfit(String profit) {
                    this.profit = profit;
                }

                public String getComfigStatus() {
                    return comfigStatus;
                }

                public void setComfigStatus(String comfigStatus) {
                    this.comfigStatus = comfigStatus;
                }

                public String getOfferTime() {
                    // Follows the same rule as getChoiceRemark: a null or zero-length offerTime
                    // comes back as an empty string, and any other value as stored, with no date
                    // parsing.
                    return  TextUtils.isEmpty(offerTime)?"":offerTime;
                }

                public void setOfferTime(String offerTime) {
                    this.offerTime = offerTime;
                }
            }
        }
    }
}
