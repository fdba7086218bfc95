/*
 * Holds one part entry for quoting and ordering: supplier and part identity, OE code, several
 * prices with and without tax, quantities, remarks, photo IDs and images, plus a selection flag.
 * Every value except isChecked is a String or list returned as stored, with no parsing or
 * validation. A nested PartImage pairs a photo ID with a type code, but the partImg list holds
 * elements of PartBenByDetials.PartImage, a different class. Unlike OrderBean.PartBean, this class
 * does not implement Serializable.
 */
package com.syririx.lossassessment.model.bean;

import java.util.List;

public class PartBean {

    /**
     * The supplier part ID is stored as text, and nothing here enforces uniqueness among the parts
     * in a list.
     */
    private String partId;
    private String supplierName;
    //报价备注
    private String quoteRemark;
    //供应商配件代码
    private String partNum;
    //配件名称
    private String partsName;
    //配件品牌与供应商报价高的一致
    private String manufacturer;
    //已订购数量
    private String orderedNumber;
    //商品规格 OE 码
    private String partsOe;
    //供货商品
    private String supplyCommodity;
    //销售单价（现价）--含税
    private String salePrice;
    // 销售单价--不含税
    private String ptPriceNoTax;
    //直接配件收货价格
    private String damagePrice;
    //供应商配件平台价格--含税
    private String ptPrice;
    //报价价格
    private String quotePrice;
    //配件数量
    private String number;
    //损害备注
    private String damageRemark;
    //直接配件质量描述
    private String directQuality;
    //是否有非现货
    private String isNonSpot;
    //配件图片ids
    private List<?> partphotoIds;
    // 参考配件金额
    private String referencePrice;
    //配件图片
    private List<PartBenByDetials.PartImage> partImg;
    /**
     * The field and its accessors keep the spelling stute, and its values are not interpreted in
     * this class.
     */
    private String stute;
    // 参考配件金额类型  1- 默认  2- 准系统报价
    private String referenceType;
    /**
     * The only primitive field. It starts false for every new instance and, within this class,
     * changes only through setChecked.
     */
    private boolean isChecked = false;
    // 配件报价备注
    private String partsRemark;
    // 质量描述
    private String qualityDescription;

    public String getPartsRemark() {
        return partsRemark;
    }

    public void setPartsRemark(String partsRemark) {
        this.partsRemark = partsRemark;
    }

    public String getQualityDescription() {
        return qualityDescription;
    }

    public void setQualityDescription(String qualityDescription) {
        this.qualityDescription = qualityDescription;
    }

    /**
     * The elements are PartBenByDetials.PartImage, not the PartImage nested below. Because they
     * are separate classes, an instance of one cannot be stored in this list as the other.
     */
    public List<PartBenByDetials.PartImage> getPartImg() {
        return partImg;
    }

    public void setPartImg(List<PartBenByDetials.PartImage> partImg) {
        this.partImg = partImg;
    }

    /**
     * Both fields are package-private with no initializer, so a new instance has a null photo ID
     * and type.
     */
    public static class PartImage {
        String photoId;//配件图片ID

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        /**
         * The accessor pair is spelled getPhotpType and setPhotpType while the field is photoType,
         * so calling code must use that spelling.
         */
        public String getPhotpType() {
            return photoType;
        }

        public void setPhotpType(String photoType) {
            this.photoType = photoType;
        }

        /**
         * The type code is held as text; the 1 and 4 values in the comment are not checked.
         */
        String photoType;//配件照片类型  1、供应商配件图片 4- 维修配件签收图片

    }

    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    /**
     * With the boolean getter isChecked and the setter setChecked, JavaBeans introspection sees a
     * property named checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSupplyCommodity() {
        return supplyCommodity;
    }

    public void setSupplyCommodity(String supplyCommodity) {
        this.supplyCommodity = supplyCommodity;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getOrderedNumber() {
        return orderedNumber;
    }

    public void setOrderedNumber(String orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    public String getQuoteRemark() {
        return quoteRemark;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    /**
     * salePrice, ptPrice and ptPriceNoTax are separate fields, and nothing derives one from
     * another.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getPtPriceNoTax() {
        return ptPriceNoTax;
    }

    public void setPtPriceNoTax(String ptPriceNoTax) {
        this.ptPriceNoTax = ptPriceNoTax;
    }

    /**
     * The code is stored as text; the 1 and 2 meanings in the field comment are not enforced.
     * referencePrice is set independently of it.
     */
    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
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

    public String getStute() {
        return stute;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public String getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
    }

    /**
     * The part quantity is text, held apart from orderedNumber, and neither is checked against the
     * other.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDamageRemark() {
        return damageRemark;
    }

    public void setDamageRemark(String damageRemark) {
        this.damageRemark = damageRemark;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getDirectQuality() {
        return directQuality;
    }

    public void setDirectQuality(String directQuality) {
        this.directQuality = directQuality;
    }

    public String getIsNonSpot() {
        return isNonSpot;
    }

    public void setIsNonSpot(String isNonSpot) {
        this.isNonSpot = isNonSpot;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    /**
     * Typed List<?>, so callers can read elements only as Object and cannot add anything but null.
     * setPartphotoIds accepts a list of any element type.
     */
    public List<?> getPartphotoIds() {
        return partphotoIds;
    }

    public void setPartphotoIds(List<?> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }
}
