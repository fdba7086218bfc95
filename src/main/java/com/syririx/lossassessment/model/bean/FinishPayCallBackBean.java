/*
 * Describes order data as nested static classes: BodyBean contains BaseInfoBean, which contains
 * OrderBean, and each OrderBean holds a list of PacketBean. Only OrderBean and PacketBean declare
 * fields, so code names the data types through the full path, such as
 * FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean. Every value, including prices, dates and
 * counts, is a String, so any arithmetic or date handling needs an explicit parse by the caller.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class FinishPayCallBackBean implements Serializable {

    /**
     * Declares no fields; it serves only as the enclosing scope for BaseInfoBean.
     */
    public static class BodyBean implements Serializable {

        /**
         * Also has no fields; its only member is the OrderBean type.
         */
        public static class BaseInfoBean implements Serializable {

            /**
             * One order record; every field starts null until set, and nothing checks that the
             * fields agree with one another.
             */
            public static class OrderBean implements Serializable {
                private String orderNo;
                private String licenseNo;
                private String status;
                /**
                 * The setter stores the caller's list reference without copying it, so later
                 * changes to that list show through getPacket. A null list stays null rather than
                 * becoming an empty one.
                 */
                private List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean> packet;
                /**
                 * A String, so comparing or summing it with packet prices needs a numeric parse
                 * first; "10.5" and "10.50" are unequal as strings.
                 */
                private String orderPrice;
                private String orderPartsInfo;
                private String orderPartsNumInfo;
                private String orderDate;

                public String getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public String getLicenseNo() {
                    return licenseNo;
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean> getPacket() {
                    return packet;
                }

                public void setPacket(List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean> packet) {
                    this.packet = packet;
                }

                public String getOrderPrice() {
                    return orderPrice;
                }

                public void setOrderPrice(String orderPrice) {
                    this.orderPrice = orderPrice;
                }

                public String getOrderPartsInfo() {
                    return orderPartsInfo;
                }

                public void setOrderPartsInfo(String orderPartsInfo) {
                    this.orderPartsInfo = orderPartsInfo;
                }

                public String getOrderPartsNumInfo() {
                    return orderPartsNumInfo;
                }

                public void setOrderPartsNumInfo(String orderPartsNumInfo) {
                    this.orderPartsNumInfo = orderPartsNumInfo;
                }

                public String getOrderDate() {
                    return orderDate;
                }

                public void setOrderDate(String orderDate) {
                    this.orderDate = orderDate;
                }

                /**
                 * One package within an order's packet list, with its own status and price
                 * strings, independent of the order's values.
                 */
                public static class PacketBean implements Serializable {
                    private String packPartsInfo;
                    private String packDate;
                    /**
                     * Shares its name with the order's orderPartsNumInfo but is a separate field;
                     * setting one never updates the other.
                     */
                    private String orderPartsNumInfo;
                    private String packPrice;
                    private String status;
                    /**
                     * Kept as a String, not a boolean, so a check must compare it against text.
                     */
                    private String isRfid;
                    private String packageNo;

                    public String getPackPartsInfo() {
                        return packPartsInfo;
                    }

                    public void setPackPartsInfo(String packPartsInfo) {
                        this.packPartsInfo = packPartsInfo;
                    }

                    public String getPackDate() {
                        return packDate;
                    }

                    public void setPackDate(String packDate) {
                        this.packDate = packDate;
                    }

                    public String getOrderPartsNumInfo() {
                        return orderPartsNumInfo;
                    }

                    public void setOrderPartsNumInfo(String orderPartsNumInfo) {
                        this.orderPartsNumInfo = orderPartsNumInfo;
                    }

                    public String getPackPrice() {
                        return packPrice;
                    }

                    public void setPackPrice(String packPrice) {
                        this.packPrice = packPrice;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getIsRfid() {
                        return isRfid;
                    }

                    public void setIsRfid(String isRfid) {
                        this.isRfid = isRfid;
                    }

                    public String getPackageNo() {
                        return packageNo;
                    }

                    public void setPackageNo(String packageNo) {
                        this.packageNo = packageNo;
                    }
                }
            }
        }
    }
}
