package com.jy.eval.bds.table.model;

import java.io.Serializable;

public class ScreenCenterPicInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String imageDescribe;
    private String imagePath;
    private String imageType;
    private String imageSubtype;
    private Long partId;
    private String imageName;
    private String partOrOutRepairId;
    private String defLossNo;
    private String imageUpload;
    private Long imageId;
    private boolean checkStatus;
    private String imageAddress;
    private Integer imageSelectType;
    private String imageTime;

    public ScreenCenterPicInfo(Long id, String imageDescribe, String imagePath, String imageType, String imageSubtype, Long partId, String imageName, String partOrOutRepairId, String defLossNo, String imageUpload, Long imageId, boolean checkStatus, String imageAddress, Integer imageSelectType, String imageTime) {
        this.id = id;
        this.imageDescribe = imageDescribe;
        this.imagePath = imagePath;
        this.imageType = imageType;
        this.imageSubtype = imageSubtype;
        this.partId = partId;
        this.imageName = imageName;
        this.partOrOutRepairId = partOrOutRepairId;
        this.defLossNo = defLossNo;
        this.imageUpload = imageUpload;
        this.imageId = imageId;
        this.checkStatus = checkStatus;
        this.imageAddress = imageAddress;
        this.imageSelectType = imageSelectType;
        this.imageTime = imageTime;
    }

    public ScreenCenterPicInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageDescribe() {
        return imageDescribe;
    }

    public void setImageDescribe(String imageDescribe) {
        this.imageDescribe = imageDescribe;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getImageSubtype() {
        return imageSubtype;
    }

    public void setImageSubtype(String imageSubtype) {
        this.imageSubtype = imageSubtype;
    }

    public Long getPartId() {
        return partId;
    }

    public void setPartId(Long partId) {
        this.partId = partId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getPartOrOutRepairId() {
        return partOrOutRepairId;
    }

    public void setPartOrOutRepairId(String partOrOutRepairId) {
        this.partOrOutRepairId = partOrOutRepairId;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getImageUpload() {
        return imageUpload;
    }

    public void setImageUpload(String imageUpload) {
        this.imageUpload = imageUpload;
    }

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public boolean getCheckStatus() {
        return checkStatus;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public Integer getImageSelectType() {
        return imageSelectType;
    }

    public void setImageSelectType(Integer imageSelectType) {
        this.imageSelectType = imageSelectType;
    }

    public String getImageTime() {
        return imageTime;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

}
