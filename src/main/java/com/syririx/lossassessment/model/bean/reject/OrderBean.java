/*
 * Serializable order record holding reject vouchers, a shipping address, contact details, a price,
 * and the part and packet data. part and packet are stored as Gson JsonElement values, so each
 * field accepts either a JSON array or object or a plain string. Their accessors expose them only
 * as String.
 */
package com.syririx.lossassessment.model.bean.reject;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    /**
     * The voucher list may be null; each voucher holds a time, image ids and remarks.
     */
    private List<OrderBean.RejectVoucherBean> rejectVoucherList;
    private String shippingAddId;
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddress;
    private String contactPerson;
    private String contactPhone;
    /**
     * The price is text, so any sum over orders needs parsing first.
     */
    private String orderPrice;
    /**
     * The order details' parts and packets, lists in the answer that the order details screen also
     * reads (as lists); the reject screens take them as their JSON text.
     */
    private JsonElement part;
    /**
     * packet follows the same storage rule as part.
     */
    private JsonElement packet;

    public List<OrderBean.RejectVoucherBean> getRejectVoucherList() {
        return rejectVoucherList;
    }

    public void setRejectVoucherList(List<OrderBean.RejectVoucherBean> rejectVoucherList) {
        this.rejectVoucherList = rejectVoucherList;
    }

    public String getShippingAddId() {
        return shippingAddId;
    }

    public void setShippingAddId(String shippingAddId) {
        this.shippingAddId = shippingAddId;
    }

    public String getShippingAddProvince() {
        return shippingAddProvince;
    }

    public void setShippingAddProvince(String shippingAddProvince) {
        this.shippingAddProvince = shippingAddProvince;
    }

    public String getShippingAddCity() {
        return shippingAddCity;
    }

    public void setShippingAddCity(String shippingAddCity) {
        this.shippingAddCity = shippingAddCity;
    }

    public String getShippingAddDistrict() {
        return shippingAddDistrict;
    }

    public void setShippingAddDistrict(String shippingAddDistrict) {
        this.shippingAddDistrict = shippingAddDistrict;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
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

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Null stays null. A JSON string such as "abc" comes back unquoted as abc through getAsString.
     * An array such as [{"id":1}] comes back as its JSON text [{"id":1}] through toString. Numbers
     * and booleans are primitives too, so 5 returns "5".
     */
    public String getPart() {
        return part == null ? null : part.isJsonPrimitive() ? part.getAsString() : part.toString();
    }

    /**
     * Wraps the text as a JsonPrimitive string, so getPart returns it unchanged. When Gson later
     * writes this object, the value goes out as a quoted JSON string, not as a parsed array, even
     * if the text is JSON.
     */
    public void setPart(String part) {
        this.part = part == null ? null : new JsonPrimitive(part);
    }

    public String getPacket() {
        return packet == null ? null : packet.isJsonPrimitive() ? packet.getAsString() : packet.toString();
    }

    /**
     * Same wrapping as setPart, so a round trip through setPacket and getPacket returns the input
     * string.
     */
    public void setPacket(String packet) {
        this.packet = packet == null ? null : new JsonPrimitive(packet);
    }

    /**
     * Holds one reject entry: its time as text, a list of image ids and the remarks, each possibly
     * null.
     */
    public static class RejectVoucherBean implements Serializable {
        private String rejectTime;
        private List<String> voucherImgIdsList;
        private String rejectRemarks;

        public String getRejectTime() {
            return rejectTime;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }

        public List<String> getVoucherImgIdsList() {
            return voucherImgIdsList;
        }

        public void setVoucherImgIdsList(List<String> voucherImgIdsList) {
            this.voucherImgIdsList = voucherImgIdsList;
        }

        public String getRejectRemarks() {
            return rejectRemarks;
        }

        public void setRejectRemarks(String rejectRemarks) {
            this.rejectRemarks = rejectRemarks;
        }
    }
}
