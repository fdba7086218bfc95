/*
 * One part returned by a parts query, carried as eight strings: standard and source names, part
 * number, thumbnail and full image references, price, quantity and a reference on the image. Price
 * and quantity are text, so a line total needs parsing. For example, "120.50" and "2" give 241.00,
 * while non-numeric text makes the parse fail.
 */
package com.syririx.lossassessment.model.bean.circle;

import java.io.Serializable;

/**
 * One part of a parts query (circling on the car drawing, EPC related parts), as the parts
 * service returns it in QueryPartsResult.partList.
 */
public class PartBean implements Serializable {
    private String standardPartName;
    /**
     * Kept next to standardPartName, and nothing here chooses between the two names.
     */
    private String srcPartName;
    private String partNumber;
    private String thumbnailImage;
    private String image;
    private String partPrice;
    private String qty;
    /**
     * A plain string. No method here matches it against image or thumbnailImage.
     */
    private String partRefOnImage;

    public String getStandardPartName() {
        return standardPartName;
    }

    public void setStandardPartName(String standardPartName) {
        this.standardPartName = standardPartName;
    }

    public String getSrcPartName() {
        return srcPartName;
    }

    public void setSrcPartName(String srcPartName) {
        this.srcPartName = srcPartName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPartRefOnImage() {
        return partRefOnImage;
    }

    public void setPartRefOnImage(String partRefOnImage) {
        this.partRefOnImage = partRefOnImage;
    }
}
