/*
 * Holds one part line as a mutable serializable bean. Every value except the two string lists and
 * the checked flag is kept as a String, so prices, counts and codes are stored exactly as received
 * and any parsing is left to callers. Each getter returns its field and each setter overwrites it
 * with no checks, so nulls pass straight through. Nothing ties one field to another. Fields are
 * declared both above and below the accessors, and that order has no effect on behaviour.
 */
package com.syririx.lossassessment.model.bean.reject;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-static, non-transient field listed here and below. Changing
 * a field's type, or the serialVersionUID, breaks reading of instances saved earlier.
 */
public class PartBean implements Serializable {
    /**
     * The capitalised name is used as is. Its accessors are getPlatformPrice1 and
     * setPlatformPrice1, and it is separate from both platformPrice and platformPrice2.
     */
    private String PlatformPrice1;
    private String totalPtPrice;

    private String damagePrice;
    private String damageRemark;
    private String directQuality;
    private String partsName;
    private String partsOe;
    private String platformPrice;
    private String quality;
    private String qualityDescription;
    private String quotePrice;
    private String quoteRemark;
    private String supplyCommodity;
    private List<String> certification;
    private String counts;
    private String remark;
    /**
     * Starts false for every new instance. A bean whose setChecked is never called reports
     * unchecked from isChecked().
     */
    private boolean isChecked=false;

    private String platformPrice2;


    public String getTotalPtPrice() {
        return totalPtPrice;
    }

    /**
     * Stored as given. Nothing here derives this total from ptPrice, ptPriceNoTax or counts, and
     * nothing recomputes it when those change.
     */
    public void setTotalPtPrice(String totalPtPrice) {
        this.totalPtPrice = totalPtPrice;
    }

    public List<String> getCertification() {
        return certification;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through getCertification.
     */
    public void setCertification(List<String> certification) {
        this.certification = certification;
    }

    public String getPlatformPrice() {
        return platformPrice;
    }

    public void setPlatformPrice(String platformPrice) {
        this.platformPrice = platformPrice;
    }

    public String getPtPartsName() {
        return ptPartsName;
    }

    public void setPtPartsName(String ptPartsName) {
        this.ptPartsName = ptPartsName;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getPtPartsOe() {
        return ptPartsOe;
    }

    public void setPtPartsOe(String ptPartsOe) {
        this.ptPartsOe = ptPartsOe;
    }

    public String getCounts() {
        return counts;
    }

    /**
     * Kept as text, so a non-numeric or empty value is accepted here and only fails where some
     * caller parses it.
     */
    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPlatformPrice1() {
        return PlatformPrice1;
    }

    /**
     * No this prefix is needed because the parameter platformPrice1 differs in case from the field
     * PlatformPrice1.
     */
    public void setPlatformPrice1(String platformPrice1) {
        PlatformPrice1 = platformPrice1;
    }

    public String getPlatformPrice2() {
        return platformPrice2;
    }

    public void setPlatformPrice2(String platformPrice2) {
        this.platformPrice2 = platformPrice2;
    }

    public String getTotalPtPriceNoTax() {
        return totalPtPriceNoTax;
    }

    public void setTotalPtPriceNoTax(String totalPtPriceNoTax) {
        this.totalPtPriceNoTax = totalPtPriceNoTax;
    }

    public String getQualityDescription() {
        return qualityDescription;
    }

    public void setQualityDescription(String qualityDescription) {
        this.qualityDescription = qualityDescription;
    }

    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked while the field is isChecked, so the bare assignment still
     * targets the field.
     */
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

    /**
     * Static accessor that returns the constant 2018L declared below; it needs no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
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
     * Returns the stored list typed as List<?>. Its elements are whatever setPartphotoIds stored,
     * so callers read them as Object and cast to String.
     */
    public List<?> getPartphotoIds() {
        return partphotoIds;
    }

    /**
     * Stores the given list reference directly, as setCertification does. A null argument clears
     * the field.
     */
    public void setPartphotoIds(List<String> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }

    /**
     * Fixes the stream version for Java serialization. Any other value makes instances written
     * under 2018L fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2018L;


    /**
     * These fields back the accessors above. Java lets fields be declared after the methods that
     * use them, so moving them changes nothing.
     */
    private String referenceType;
    private String salePrice;
    private String partId;
    private String orderedNumber;
    private String supplierName;
    private String manufacturer;
    private String partNum;
    private String totalPtPriceNoTax;
    private String ptPartsName;
    private String ptPartsOe;
    private String isNonSpot;
    private String number;
    private List<String> partphotoIds;
    private String ptPrice;
    private String ptPriceNoTax;
    private String referencePrice;
    private String stute;
}
