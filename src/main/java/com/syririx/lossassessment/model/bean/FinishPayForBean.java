/*
 * Holds what is shown or sent for a finished payment. This covers payment details, vehicle and
 * order identifiers, totals, addresses, timestamps and a list of purchased items kept as GoodBean
 * entries. All values are plain text or lists, except two int fields, imgURL here and stateURL in
 * GoodBean. Nothing here checks that the totals match the items.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class FinishPayForBean implements Serializable {
    private String payMode;
    private String onlinePayCode;
    /**
     * Despite the name, this is an int, not a text URL, and it is 0 until setImgURL is called.
     */
    private int imgURL;

    public int getImgURL() {
        return imgURL;
    }

    public void setImgURL(int imgURL) {
        this.imgURL = imgURL;
    }

    private String plate;

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * totalPrice and totalacount are separate text values. Neither is calculated from goodlist or
     * from each other here.
     */
    private String totalPrice;
    private String totalacount;

    public String getTotalacount() {
        return totalacount;
    }

    public void setTotalacount(String totalacount) {
        this.totalacount = totalacount;
    }

    public String getBadSn() {
        return badSn;
    }

    public void setBadSn(String badSn) {
        this.badSn = badSn;
    }

    private String badSn;
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPackafeSn() {
        return packafeSn;
    }

    public void setPackafeSn(String packafeSn) {
        this.packafeSn = packafeSn;
    }

    private String packafeSn;
   private String brandCarStyle;

    public String getBrandCarStyle() {
        return brandCarStyle;
    }

    public void setBrandCarStyle(String brandCarStyle) {
        this.brandCarStyle = brandCarStyle;
    }

    public String getReceiveAdress() {
        return receiveAdress;
    }

    public void setReceiveAdress(String receiveAdress) {
        this.receiveAdress = receiveAdress;
    }

    private String receiveAdress;

    /**
     * The field name starts with a capital letter, so the setter below can assign it without
     * "this.". Its parameter, supplier, is a different identifier and does not shadow the field.
     */
    private String Supplier;

    public String getSupplier() {
        return Supplier;
    }

    public void setSupplier(String supplier) {
        Supplier = supplier;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Null until setGoodlist is called. The getter returns this same list, so changes to it show
     * up in the bean.
     */
    private List<GoodBean> goodlist;

    public List<GoodBean> getGoodlist() {
        return goodlist;
    }

    public void setGoodlist(List<GoodBean> goodlist) {
        this.goodlist = goodlist;
    }

    public String getOnlinePayCode() {
        return onlinePayCode;
    }

    public void setOnlinePayCode(String onlinePayCode) {
        this.onlinePayCode = onlinePayCode;
    }

    public String getOrderCreatTime() {
        return orderCreatTime;
    }

    public void setOrderCreatTime(String orderCreatTime) {
        this.orderCreatTime = orderCreatTime;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    /**
     * Creation and payment times are stored as text, with no format or ordering enforced.
     */
    private String orderCreatTime;
    private String orderPayTime;

    /**
     * A static nested class, so an item can be created on its own, unlike the inner classes of
     * EnquiryDetailsBean. Each instance describes one purchased part line.
     */
    public static class GoodBean implements Serializable {
        private String parts_title;
        private String date;
        private String parts_price;
        private String parts_name;
        private String parts_acout;

        private String state;
        public String getParts_title() {
            return parts_title;
        }

        public void setParts_title(String parts_title) {
            this.parts_title = parts_title;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getParts_acout() {
            return parts_acout;
        }

        public void setParts_acout(String parts_acout) {
            this.parts_acout = parts_acout;
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getParts_price() {
            return parts_price;
        }

        public void setParts_price(String parts_price) {
            this.parts_price = parts_price;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public int getStateURL() {
            return stateURL;
        }

        public void setStateURL(int stateURL) {
            this.stateURL = stateURL;
        }

        private String quality;

        /**
         * Item total as text. It is not computed from parts_price and parts_acout here, so callers
         * must keep it consistent themselves.
         */
        private String itemTotalAcount;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * An int that defaults to 0. It sits beside the text field state, and the two are set
         * independently.
         */
        private int stateURL;

        public String getItemTotalAcount() {
            return itemTotalAcount;
        }

        public void setItemTotalAcount(String itemTotalAcount) {
            this.itemTotalAcount = itemTotalAcount;
        }
    }
}
