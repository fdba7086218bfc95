/*
 * Groups a head holding an error code and message with a body whose nesting runs body, then
 * baseInfo, then damage. The damage level holds summary strings for one damage record, such as
 * licence number, order count, total price, supplier, brand and repair factory. It also holds two
 * lists of per-supplier groupings, one for parts waiting to be bought and one for parts already
 * bought. Each grouping carries a supplier ID and name, a consignDispatchLong string and a list of
 * PartBean entries. Counts and prices are strings, so any arithmetic needs parsing by the caller,
 * and every reference starts null.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class CreateDetailsBean implements Serializable {
    private CreateDetailsBean.HeadBean head;
    private CreateDetailsBean.BodyBean body;

    public CreateDetailsBean.HeadBean getHead() {
        return head;
    }

    public void setHead(CreateDetailsBean.HeadBean head) {
        this.head = head;
    }

    public CreateDetailsBean.BodyBean getBody() {
        return body;
    }

    public void setBody(CreateDetailsBean.BodyBean body) {
        this.body = body;
    }

    /**
     * Only wraps baseInfo. Reaching parts takes getBody().getBaseInfo().getDamage() followed by
     * one of the two grouping lists, with a null check at each step because nothing is
     * initialised.
     */
    public static class BodyBean implements Serializable {
        private CreateDetailsBean.BodyBean.BaseInfoBean baseInfo;

        public CreateDetailsBean.BodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(CreateDetailsBean.BodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        /**
         * A second pure wrapper level; its only content is the damage object.
         */
        public static class BaseInfoBean implements Serializable {
            private CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean damage;

            public CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean getDamage() {
                return damage;
            }

            public void setDamage(CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean damage) {
                this.damage = damage;
            }

            /**
             * The one level that holds actual record data; everything above it is nesting.
             */
            public static class DamageBean implements Serializable {
                /**
                 * The waiting and bought lists are separate, and their element types are unrelated
                 * classes. Code written for one list's elements cannot take the other's without
                 * copying field by field.
                 */
                private List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean> waitBuyPartVoList;
                private List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean> areadlyBuyPartVoList;
                private String licenseNo;
                /**
                 * A count held as a String: a value such as "3" has to be parsed by the caller,
                 * and Integer.parseInt throws NumberFormatException on a non-numeric value.
                 */
                private String totalOrderNum;
                /**
                 * Also a String, so precision and formatting are whatever was set. BigDecimal
                 * keeps a value such as 0.10 exact when summing, whereas double would not.
                 */
                private String totalOrderPrice;
                private String damageNo;
                /**
                 * This is the damage-level supplier name; each grouping in the two lists has its
                 * own supplierName, and nothing links or checks the two.
                 */
                private String supplierName;
                private String brandName;
                private String repairFactoryName;
                private String repairFactoryCode;
                /**
                 * This is the damage-level supperId; each grouping below keeps its own supperId,
                 * and this class does not compare them.
                 */
                private String supperId;

                /**
                 * Returns the stored list itself, so adding or removing groupings through it
                 * changes this bean.
                 */
                public List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean> getWaitBuyPartVoList() {
                    return waitBuyPartVoList;
                }

                public void setWaitBuyPartVoList(List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean> waitBuyPartVoList) {
                    this.waitBuyPartVoList = waitBuyPartVoList;
                }

                public List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean> getAreadlyBuyPartVoList() {
                    return areadlyBuyPartVoList;
                }

                public void setAreadlyBuyPartVoList(List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean> areadlyBuyPartVoList) {
                    this.areadlyBuyPartVoList = areadlyBuyPartVoList;
                }

                public String getLicenseNo() {
                    return licenseNo;
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getTotalOrderNum() {
                    return totalOrderNum;
                }

                public void setTotalOrderNum(String totalOrderNum) {
                    this.totalOrderNum = totalOrderNum;
                }

                public String getTotalOrderPrice() {
                    return totalOrderPrice;
                }

                public void setTotalOrderPrice(String totalOrderPrice) {
                    this.totalOrderPrice = totalOrderPrice;
                }

                public String getDamageNo() {
                    return damageNo;
                }

                public void setDamageNo(String damageNo) {
                    this.damageNo = damageNo;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getRepairFactoryName() {
                    return repairFactoryName;
                }

                public void setRepairFactoryName(String repairFactoryName) {
                    this.repairFactoryName = repairFactoryName;
                }

                public String getRepairFactoryCode() {
                    return repairFactoryCode;
                }

                public void setRepairFactoryCode(String repairFactoryCode) {
                    this.repairFactoryCode = repairFactoryCode;
                }

                public String getSupperId() {
                    return supperId;
                }

                public void setSupperId(String supperId) {
                    this.supperId = supperId;
                }

                /**
                 * One supplier's grouping of parts still to be bought. It holds the supplier's ID
                 * and name, a consignDispatchLong string and that supplier's PartBean list.
                 */
                public static class WaitBuyPartVoListBean implements Serializable {
                    private String supperId;
                    private String consignDispatchLong;
                    private String supplierName;
                    /**
                     * Stored by reference and null until set, so code walking the parts needs a
                     * null check here as well as at each level above.
                     */
                    private List<PartBean> partList;

                    public String getSupperId() {
                        return supperId;
                    }

                    public void setSupperId(String supperId) {
                        this.supperId = supperId;
                    }

                    public String getConsignDispatchLong() {
                        return consignDispatchLong;
                    }

                    public void setConsignDispatchLong(String consignDispatchLong) {
                        this.consignDispatchLong = consignDispatchLong;
                    }

                    public String getSupplierName() {
                        return supplierName;
                    }

                    public void setSupplierName(String supplierName) {
                        this.supplierName = supplierName;
                    }

                    public List<PartBean> getPartList() {
                        return partList;
                    }

                    /**
                     * Stores the caller's list reference, so edits the caller makes later are
                     * visible through getPartList().
                     */
                    public void setPartList(List<PartBean> partList) {
                        this.partList = partList;
                    }
                }

                /**
                 * A grouping of parts already bought, with the same four fields as the waiting
                 * grouping declared in another order. As a separate class, it cannot be used where
                 * a WaitBuyPartVoListBean is expected.
                 */
                public static class AreadlyBuyPartVoListBean implements Serializable {
                    private String consignDispatchLong;
                    private String supperId;
                    private String supplierName;
                    private List<PartBean> partList;

                    public String getConsignDispatchLong() {
                        return consignDispatchLong;
                    }

                    public void setConsignDispatchLong(String consignDispatchLong) {
                        this.consignDispatchLong = consignDispatchLong;
                    }

                    public String getSupperId() {
                        return supperId;
                    }

                    public void setSupperId(String supperId) {
                        this.supperId = supperId;
                    }

                    public String getSupplierName() {
                        return supplierName;
                    }

                    public void setSupplierName(String supplierName) {
                        this.supplierName = supplierName;
                    }

                    public List<PartBean> getPartList() {
                        return partList;
                    }

                    /**
                     * Same reference semantics as the waiting grouping's setter: the list is kept
                     * as passed, not copied.
                     */
                    public void setPartList(List<PartBean> partList) {
                        this.partList = partList;
                    }
                }
            }
        }
    }

    /**
     * The head-level error code and message, separate from and unrelated to the damage data
     * carried in the body.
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
}
