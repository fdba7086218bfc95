/*
 * Carries one exception case as plain fields: its id, car and vehicle, repair shop, feedback
 * content and times, contact details and picture names. It also holds three lists: parts holds
 * ExceptionPartBean entries, expRecoreds holds ExceptionRecordBean entries, and derogationParts
 * holds the inner Part type. Most fields have a getter and a setter. Five derogation and recycle
 * fields have only getters, so ordinary calls can read them but never assign them.
 */
package com.syririx.lossassessment.model.bean.exception;

import java.io.Serializable;
import java.util.List;

public class ExceptionHandlingBean implements Serializable {
    /**
     * A boxed Long, so it is null until set. Unboxing a null value into a long throws
     * NullPointerException.
     */
    private Long expId;

    private String carNo;

    private String expType;

    private String expTypeDesc;

    private String vehicleName;

    private String repaireShopName;

    private String feedbackContent;

    private String feedbackRemark;

    /**
     * Times are kept as text, and this class applies no format, parsing or ordering to them.
     */
    private String feedbackTime;

    private String damageHandleTime;

    private String address;

    private String recyclerName;

    private String feedbackName;

    private String contactPhone;

    private String orderedTime;

    private String registNo;

    /**
     * Each list is stored and returned as the same object, so editing a returned list changes this
     * bean. Each list is null until its setter is called.
     */
    private List<String> picNames;

    private List<ExceptionPartBean> parts;

    private List<ExceptionRecordBean> expRecoreds;

    /**
     * Neither this field nor the next has a setter, so both stay null unless something writes
     * private fields directly, as reflection-based parsers can.
     */
    private String orderDerogationRate;

    private String derogationTotalPrice;

    public String getDerogationTotalPrice() {
        return derogationTotalPrice;
    }

    public String getOrderDerogationRate() {
        return orderDerogationRate;
    }

    /**
     * Uses the inner Part type, which is separate from the ExceptionPartBean entries in parts,
     * though both carry a derogation rate and price. Nothing here keeps the two lists in step.
     */
    private List<Part> derogationParts;

    public List<Part> getDerogationParts() {
        return derogationParts;
    }

    /**
     * Read-only like the derogation fields above. recycleTaskPartId is a single value here, while
     * each Part also carries its own recycle_task_part_id.
     */
    private String recyclerTaskNo;

    private String recycleTaskPartId;

    public String getRecyclerTaskNo() {
        return recyclerTaskNo;
    }

    public String getRecycleTaskPartId() {
        return recycleTaskPartId;
    }

    public Long getExpId() {
        return expId;
    }

    public void setExpId(Long expId) {
        this.expId = expId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getExpTypeDesc() {
        return expTypeDesc;
    }

    public void setExpTypeDesc(String expTypeDesc) {
        this.expTypeDesc = expTypeDesc;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getRepaireShopName() {
        return repaireShopName;
    }

    public void setRepaireShopName(String repaireShopName) {
        this.repaireShopName = repaireShopName;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackRemark() {
        return feedbackRemark;
    }

    public void setFeedbackRemark(String feedbackRemark) {
        this.feedbackRemark = feedbackRemark;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getDamageHandleTime() {
        return damageHandleTime;
    }

    public void setDamageHandleTime(String damageHandleTime) {
        this.damageHandleTime = damageHandleTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecyclerName() {
        return recyclerName;
    }

    public void setRecyclerName(String recyclerName) {
        this.recyclerName = recyclerName;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOrderedTime() {
        return orderedTime;
    }

    public void setOrderedTime(String orderedTime) {
        this.orderedTime = orderedTime;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public List<String> getPicNames() {
        return picNames;
    }

    public void setPicNames(List<String> picNames) {
        this.picNames = picNames;
    }

    public List<ExceptionPartBean> getParts() {
        return parts;
    }

    public void setParts(List<ExceptionPartBean> parts) {
        this.parts = parts;
    }

    public List<ExceptionRecordBean> getExpRecoreds() {
        return expRecoreds;
    }

    public void setExpRecoreds(List<ExceptionRecordBean> expRecoreds) {
        this.expRecoreds = expRecoreds;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing ExceptionHandlingBean,
     * as in bean.new Part(). Its fields use snake_case names, unlike the outer class.
     */
    public class Part {
        /**
         * Price, rate and derogation price are all text, and no derogation price is worked out
         * from price and rate here. All three are stored as supplied.
         */
        private String part_price;
        private String part_name;
        private String derogation_rate;
        private String derogation_price;

        private String recycle_task_part_id;

        public String getRecycle_task_part_id() {
            return recycle_task_part_id;
        }

        public void setRecycle_task_part_id(String recycle_task_part_id) {
            this.recycle_task_part_id = recycle_task_part_id;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_price() {
            return part_price;
        }

        public void setPart_price(String part_price) {
            this.part_price = part_price;
        }

        public String getDerogation_rate() {
            return derogation_rate;
        }

        public void setDerogation_rate(String derogation_rate) {
            this.derogation_rate = derogation_rate;
        }

        public String getDerogation_price() {
            return derogation_price;
        }

        public void setDerogation_price(String derogation_price) {
            this.derogation_price = derogation_price;
        }
    }

}
