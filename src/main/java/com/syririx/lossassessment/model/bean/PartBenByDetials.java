/*
 * Carries the data for one part entry as a serializable bean: names, OE code, prices, quantities,
 * supplier identifiers, audit statuses, remarks and photo references. Every value except the
 * checked flag, the int isFirst and the lists is a String, so prices and counts are stored and
 * returned unparsed, and callers must convert them. Only isCanBribeVel computes anything; every
 * other method reads or replaces one field. The nested PartImage pairs a photo id with a photo
 * type and is Serializable, so a partImg list of it can be written along with the outer object
 * under default Java serialization.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartBenByDetials implements Serializable {
    private String partsName;
    private String isNonSpot;
    private String partsOe;
    private String stute;
    private String referencePrice;
    private String quotePrice;
    private String orderedNumber;
    private String directPartPrice;
    private String directPartPricePt;
    private String supplyCommodity;
    private String newPrice;//新智盟市场最新价
    private String offerPrice;
    private String oldPrice;//新智盟原价
    private String infoPartId;//本地询价id
    /**
     * Being an int, this defaults to 0 rather than null when never set; no other member of the
     * class reads it.
     */
    private int isFirst;

    private String referenceType;
    private String damagePrice;

    private String consignDispatchLong;
    private String quoteRemark;
    private String partsAuditStatus;
    private String manufacturer;
    private String partsRemark;
    private String partWriteReturnMsg;
    private String damageRemark;
    //承保车型详情id
    private String partsNameId;
    //直拍质量
    private String directQuality;
    //数量
    private String number;
    /**
     * Starts as an empty ArrayList, so getPartphotoIds returns a non-null list until
     * setPartphotoIds replaces it (possibly with null); partImg and certification, by contrast,
     * stay null until set.
     */
    private List<String> partphotoIds = new ArrayList<>();
    private String partReturnMsg;
    private String supperId;
    private String supplierName;
    private String supplierSiteId;
    private String partId;
    /**
     * Selection flag that starts false; the explicit initializer only restates the boolean
     * default.
     */
    private boolean isChecked = false;
    private String bigPartsFlag;//公司是否启用大件调价 0为不启用

    public String getBigPartsFlag() {
        return bigPartsFlag;
    }

    public void setBigPartsFlag(String bigPartsFlag) {
        this.bigPartsFlag = bigPartsFlag;
    }

    public String getInfoPartId() {
        return infoPartId;
    }

    public void setInfoPartId(String infoPartId) {
        this.infoPartId = infoPartId;
    }

    /**
     * Holds the raw status string. isCanBribeVel derives its answer from this same field.
     */
    public String getBigPartsAuditStatus() {
        return bigPartsAuditStatus;
    }

    public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
        this.bigPartsAuditStatus = bigPartsAuditStatus;
    }

    /**
     * Returns true only when the status is exactly "0" or "3"; putting the constant first in
     * equals makes a null status return false instead of throwing, and any other text, such as "1"
     * or " 0" with a space, also gives false.
     */
    public boolean isCanBribeVel() {
          if ("0".equals(bigPartsAuditStatus)||"3".equals(bigPartsAuditStatus)){
              return true;
          }
          return false;
    }
    /**
     * Starts null, which isCanBribeVel treats as false; its place below the accessors doesn't
     * matter, since Java field order doesn't affect access.
     */
    private String bigPartsAuditStatus;//大件列表申请状态
    /**
     * Null until setPartImg is called; getPartImg returns this same list reference, so changes
     * made through it show up on this object.
     */
    private List<PartImage> partImg;
    //承保车型详情id
    public String getPartsNameId() {
        return partsNameId;
    }

    public void setPartsNameId(String partsNameId) {
        this.partsNameId = partsNameId;
    }

    /**
     * Null until setCertification is called, and getCertification returns the stored list itself
     * rather than a copy.
     */
    private List<String> certification;

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public List<String> getCertification() {
        return certification;
    }

    public void setCertification(List<String> certification) {
        this.certification = certification;
    }

    public String getDamageRemark() {
        return damageRemark;
    }

    public void setDamageRemark(String damageRemark) {
        this.damageRemark = damageRemark;
    }

    public String getIsNonSpot() {
        return isNonSpot;
    }

    public void setIsNonSpot(String isNonSpot) {
        this.isNonSpot = isNonSpot;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getPartsRemark() {
        return partsRemark;
    }

    public void setPartsRemark(String partsRemark) {
        this.partsRemark = partsRemark;
    }

    public String getQuoteRemark() {
        return quoteRemark;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public String getPartWriteReturnMsg() {
        return partWriteReturnMsg;
    }

    public void setPartWriteReturnMsg(String partWriteReturnMsg) {
        this.partWriteReturnMsg = partWriteReturnMsg;
    }

    public String getPartsAuditStatus() {
        return partsAuditStatus;
    }

    public void setPartsAuditStatus(String partsAuditStatus) {
        this.partsAuditStatus = partsAuditStatus;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public List<PartImage> getPartImg() {
        return partImg;
    }

    public void setPartImg(List<PartImage> partImg) {
        this.partImg = partImg;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupperId() {
        return supperId;
    }

    public void setSupperId(String supperId) {
        this.supperId = supperId;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public String getPartReturnMsg() {
        return partReturnMsg;
    }

    public void setPartReturnMsg(String partReturnMsg) {
        this.partReturnMsg = partReturnMsg;
    }

    /**
     * Together with setChecked this forms the JavaBean boolean property named checked, though the
     * field itself is named isChecked.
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

    public String getDirectQuality() {
        return directQuality;
    }

    public void setDirectQuality(String directQuality) {
        this.directQuality = directQuality;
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

    public String getOrderedNumber() {
        return orderedNumber;
    }

    public void setOrderedNumber(String orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    public String getDirectPartPrice() {
        return directPartPrice;
    }

    public void setDirectPartPrice(String directPartPrice) {
        this.directPartPrice = directPartPrice;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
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

    public String getStute() {
        return stute;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * Static nested, so an instance holds no reference to an outer PartBenByDetials and can be
     * created alone; the only constructor takes both values.
     */
    public static class PartImage implements Serializable {
        /**
         * Package-private, so code in the same package can read photoId and photoType directly
         * without the accessors.
         */
        String photoId;
        String photoType;

        public PartImage(String photoId, String photoType) {
            this.photoId = photoId;
            this.photoType = photoType;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        /**
         * Reads photoType despite the accessor spelling; getPhotpType and setPhotpType are the
         * only way to reach photoType from outside the package.
         */
        public String getPhotpType() {
            return photoType;
        }

        public void setPhotpType(String photpType) {
            this.photoType = photpType;
        }
    }

    /**
     * Returns the stored list itself, so adding ids to it changes this object's photo id list.
     */
    public List<String> getPartphotoIds() {
        return partphotoIds;
    }

    public void setPartphotoIds(List<String> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }

    public String getDirectPartPricePt() {
        return directPartPricePt;
    }

    public void setDirectPartPricePt(String directPartPricePt) {
        this.directPartPricePt = directPartPricePt;
    }

    public String getOfferPrice() {

        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    /**
     * The remnant field is declared below this getter and stays null until setRemnant is called.
     */
    public String getRemnant() {

        return remnant;
    }

    public void setRemnant(String remnant) {
        this.remnant = remnant;
    }

    private String remnant;

    /**
     * Held as a String like the prices; no rate arithmetic or range check happens here.
     */
    public String getSelfRate() {
        return selfRate;
    }

    public void setSelfRate(String selfRate) {
        this.selfRate = selfRate;
    }

    private String selfRate;
}
