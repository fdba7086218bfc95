/*
 * Carries the data of one part price inquiry line as a plain mutable bean. It holds identifiers
 * that tie the line to an inquiry and an evaluation, the part and supplier it concerns, several
 * money and quantity values, and free-text remarks and flags. Beyond storing and returning values
 * there is no behaviour, so every rule about what the fields may hold lives in the code that fills
 * or reads them. An instance is built either in one step through the full constructor, or empty
 * through the no-arg constructor and then filled by setters. No method synchronizes, so an
 * instance changed from several threads needs outside coordination.
 */
package com.jy.eval.table.model;

public class EvalPsPartInquiry {
    // 主键
    private Long id;
    // 询价单号
    private String inquiryNo;
    // 评估Id
    private String evalId;
    // 配件Id
    private Long partId;
    // 零件名称
    private String partName;
    // 保险码
    private String insCode;
    // 厂商配件代码
    private String factPartCode;
    // 配件数量
    private Integer partCount;
    // 供应商id
    private Long supplierId;
    // 供应商名称
    private String supplierName;
    // 询价单价
    private Double partInquiryPrice;
    // 配件质保
    private String partWarranty;
    // 配件质量 代码
    private String partQuality;
    // 配件质量 名称
    private String partQualityName;
    // 询价配件备注
    private String partInquiryRemark;
    // 产地
    private String brandProducingArea;
    // 厂商码
    private String brandPartCode;
    // 品牌
    private String brandName;
    // 询价时间
    private String createdDate;
    // 删除标志
    private String delFlag;

    // 询价人填写信息
    // 询价有效期
    private String inquiryTermOfValidity;
    // 拆装时常
    private Integer supportHours;
    // 配件管理费
    private Double partManageRate;
    // 运费
    private Double partManageFee;
    // 折扣价
    private Double downPrice;
    // 商品价格
    private Double referencePrice;

    /**
     * Held as a raw String; the class neither parses nor checks its format, so callers decide what
     * text it carries.
     */
    private String expiryDateFormate;
    // 配件服务备注
    private String partServiceRemark;

    /**
     * Like the other text timestamps here, this is kept unparsed, so any ordering done on these
     * values is by text and not by time.
     */
    private String deliveryTimeFormate;
    private String arrivalTimeFormate;
    // 1： 已配件预定
    private String bookFlag;



    /**
     * Parameters come in a different order from the field declarations: expiryDateFormate sits
     * between partManageFee and downPrice, and partServiceRemark, deliveryTimeFormate and
     * arrivalTimeFormate follow referencePrice. Neighbouring parameters often share a type, such
     * as the Double pairs partManageRate and partManageFee, or downPrice and referencePrice. A
     * swapped argument therefore still compiles and lands silently in the wrong field, so check
     * names against positions when calling it.
     */
    public EvalPsPartInquiry(Long id, String inquiryNo, String evalId, Long partId, String partName,
                             String insCode, String factPartCode, Integer partCount, Long supplierId,
                             String supplierName, Double partInquiryPrice, String partWarranty,
                             String partQuality, String partQualityName, String partInquiryRemark,
                             String brandProducingArea, String brandPartCode, String brandName,
                             String createdDate, String delFlag, String inquiryTermOfValidity,
                             Integer supportHours, Double partManageRate, Double partManageFee,
                             String expiryDateFormate, Double downPrice, Double referencePrice,
                             String partServiceRemark, String deliveryTimeFormate, String arrivalTimeFormate,
                             String bookFlag) {
        // Each argument is stored as given with no null or range check, so nulls and negative
        // amounts pass straight through.
        this.id = id;
        this.inquiryNo = inquiryNo;
        this.evalId = evalId;
        this.partId = partId;
        this.partName = partName;
        this.insCode = insCode;
        this.factPartCode = factPartCode;
        this.partCount = partCount;
        this.supplierId = supplierId;
        this.supplierName = supplierName;
        this.partInquiryPrice = partInquiryPrice;
        this.partWarranty = partWarranty;
        this.partQuality = partQuality;
        this.partQualityName = partQualityName;
        this.partInquiryRemark = partInquiryRemark;
        this.brandProducingArea = brandProducingArea;
        this.brandPartCode = brandPartCode;
        this.brandName = brandName;
        this.createdDate = createdDate;
        this.delFlag = delFlag;
        this.inquiryTermOfValidity = inquiryTermOfValidity;
        this.supportHours = supportHours;
        this.partManageRate = partManageRate;
        this.partManageFee = partManageFee;
        this.expiryDateFormate = expiryDateFormate;
        this.downPrice = downPrice;
        this.referencePrice = referencePrice;
        this.partServiceRemark = partServiceRemark;
        this.deliveryTimeFormate = deliveryTimeFormate;
        this.arrivalTimeFormate = arrivalTimeFormate;
        this.bookFlag = bookFlag;
    }

    /**
     * Leaves every field null, since all of them are object types; the explicit super() call only
     * runs Object's constructor and adds nothing.
     */
    public EvalPsPartInquiry() {
        super();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public Long getPartId() {
        return partId;
    }

    public void setPartId(Long partId) {
        this.partId = partId;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getInsCode() {
        return insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }

    public String getFactPartCode() {
        return factPartCode;
    }

    public void setFactPartCode(String factPartCode) {
        this.factPartCode = factPartCode;
    }

    /**
     * Returns an Integer that stays null until set; unboxing it into an int on the caller side
     * throws NullPointerException in that case.
     */
    public Integer getPartCount() {
        return partCount;
    }

    /**
     * Accepts null, zero and negative counts alike, and nothing here multiplies the count by a
     * price.
     */
    public void setPartCount(Integer partCount) {
        this.partCount = partCount;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Double getPartInquiryPrice() {
        return partInquiryPrice;
    }

    /**
     * The price is a binary Double with no rounding, so sums of cent values can drift; for
     * example, 0.1 plus 0.2 yields 0.30000000000000004.
     */
    public void setPartInquiryPrice(Double partInquiryPrice) {
        this.partInquiryPrice = partInquiryPrice;
    }

    public String getPartWarranty() {
        return partWarranty;
    }

    public void setPartWarranty(String partWarranty) {
        this.partWarranty = partWarranty;
    }

    public String getPartQuality() {
        return partQuality;
    }

    public void setPartQuality(String partQuality) {
        this.partQuality = partQuality;
    }

    public String getPartQualityName() {
        return partQualityName;
    }

    public void setPartQualityName(String partQualityName) {
        this.partQualityName = partQualityName;
    }

    public String getPartInquiryRemark() {
        return partInquiryRemark;
    }

    public void setPartInquiryRemark(String partInquiryRemark) {
        this.partInquiryRemark = partInquiryRemark;
    }

    public String getBrandProducingArea() {
        return brandProducingArea;
    }

    public void setBrandProducingArea(String brandProducingArea) {
        this.brandProducingArea = brandProducingArea;
    }

    public String getBrandPartCode() {
        return brandPartCode;
    }

    public void setBrandPartCode(String brandPartCode) {
        this.brandPartCode = brandPartCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    /**
     * Storing a new flag only changes this field; the bean does not hide or clear itself, so any
     * filtering on it is up to the reader.
     */
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getInquiryTermOfValidity() {
        return inquiryTermOfValidity;
    }

    public void setInquiryTermOfValidity(String inquiryTermOfValidity) {
        this.inquiryTermOfValidity = inquiryTermOfValidity;
    }

    public Integer getSupportHours() {
        return supportHours;
    }

    /**
     * Null, zero and negative hours are all accepted as given.
     */
    public void setSupportHours(Integer supportHours) {
        this.supportHours = supportHours;
    }

    public Double getPartManageRate() {
        return partManageRate;
    }

    /**
     * Stored as is; partManageRate and partManageFee are independent fields, and setting one never
     * updates the other.
     */
    public void setPartManageRate(Double partManageRate) {
        this.partManageRate = partManageRate;
    }

    public Double getPartManageFee() {
        return partManageFee;
    }

    public void setPartManageFee(Double partManageFee) {
        this.partManageFee = partManageFee;
    }

    public Double getDownPrice() {
        return downPrice;
    }

    public void setDownPrice(Double downPrice) {
        this.downPrice = downPrice;
    }

    public Double getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getExpiryDateFormate() {
        return expiryDateFormate;
    }

    public void setExpiryDateFormate(String expiryDateFormate) {
        this.expiryDateFormate = expiryDateFormate;
    }

    public String getPartServiceRemark() {
        return partServiceRemark;
    }

    public void setPartServiceRemark(String partServiceRemark) {
        this.partServiceRemark = partServiceRemark;
    }

    public String getDeliveryTimeFormate() {
        return deliveryTimeFormate;
    }

    public void setDeliveryTimeFormate(String deliveryTimeFormate) {
        this.deliveryTimeFormate = deliveryTimeFormate;
    }

    public String getArrivalTimeFormate() {
        return arrivalTimeFormate;
    }

    public void setArrivalTimeFormate(String arrivalTimeFormate) {
        this.arrivalTimeFormate = arrivalTimeFormate;
    }

    public String getBookFlag() {
        return bookFlag;
    }

    /**
     * Any string is accepted, not only the value named in the field comment, because there is no
     * check against a fixed set of codes.
     */
    public void setBookFlag(String bookFlag) {
        this.bookFlag = bookFlag;
    }
}
