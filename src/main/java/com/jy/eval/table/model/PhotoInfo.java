/*
 * Describes one image tied to a report and an evaluation: its path, an upload value, type and
 * subtype codes with names, and a sign id and name. Fields are nullable and pass unchanged through
 * the constructor, setters and getters; no path or code is checked here.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String imagePath;
    private String reportCode;
    /**
     * evalId is a Long here but a String in InsuranceCar and EvalRepairDiscount, so joining a
     * photo to those records needs a type conversion.
     */
    private Long evalId;
    /**
     * imageUpload is held as text with no fixed value set.
     */
    private String imageUpload;
    /**
     * Each code field here is stored beside its name field, and nothing keeps the two in step;
     * setting one does not update the other.
     */
    private String imageType;
    private String imageTypeName;
    private String imageSubtype;
    private String imageSubtypeName;
    private String signId;
    private String signName;

    /**
     * Nine of the eleven parameters are String; a swap among them still compiles, so keep to the
     * field order.
     */
    public PhotoInfo(Long id, String imagePath, String reportCode, Long evalId, String imageUpload, String imageType, String imageTypeName, String imageSubtype, String imageSubtypeName, String signId, String signName) {
        this.id = id;
        this.imagePath = imagePath;
        this.reportCode = reportCode;
        this.evalId = evalId;
        this.imageUpload = imageUpload;
        this.imageType = imageType;
        this.imageTypeName = imageTypeName;
        this.imageSubtype = imageSubtype;
        this.imageSubtypeName = imageSubtypeName;
        this.signId = signId;
        this.signName = signName;
    }

    /**
     * Leaves all fields null.
     */
    public PhotoInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public Long getEvalId() {
        return evalId;
    }

    public void setEvalId(Long evalId) {
        this.evalId = evalId;
    }

    public String getImageUpload() {
        return imageUpload;
    }

    public void setImageUpload(String imageUpload) {
        this.imageUpload = imageUpload;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getImageTypeName() {
        return imageTypeName;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

    public String getImageSubtype() {
        return imageSubtype;
    }

    public void setImageSubtype(String imageSubtype) {
        this.imageSubtype = imageSubtype;
    }

    public String getImageSubtypeName() {
        return imageSubtypeName;
    }

    public void setImageSubtypeName(String imageSubtypeName) {
        this.imageSubtypeName = imageSubtypeName;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

}
