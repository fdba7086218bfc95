package com.syririx.lossassessment.model.bean.loss_assessment_order.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

import java.io.Serializable;

@Entity
public class CarPhotoBean implements Serializable{
    static final long serialVersionUID = 1000L;

    @Id
    private Long id;

    @NotNull
    private String userName;
    @NotNull
    private Long lossAssessmentId;
    private Long partDbId;

    private String photoType;
    private String photoFlag;
    private String photoName;
    private String photoSuffix;
    private String photoData;
    private String photoRemark;
    private String uploadFinishedId;
    private int isUploadSuccess = 0;


    @Generated(hash = 32248474)
    public CarPhotoBean() {
    }


    @Generated(hash = 679412720)
    public CarPhotoBean(Long id, @NotNull String userName, @NotNull Long lossAssessmentId,
                        Long partDbId, String photoType, String photoFlag, String photoName,
                        String photoSuffix, String photoData, String photoRemark,
                        String uploadFinishedId, int isUploadSuccess) {
        this.id = id;
        this.userName = userName;
        this.lossAssessmentId = lossAssessmentId;
        this.partDbId = partDbId;
        this.photoType = photoType;
        this.photoFlag = photoFlag;
        this.photoName = photoName;
        this.photoSuffix = photoSuffix;
        this.photoData = photoData;
        this.photoRemark = photoRemark;
        this.uploadFinishedId = uploadFinishedId;
        this.isUploadSuccess = isUploadSuccess;
    }

    public String getPhotoFlag() {
        return this.photoFlag;
    }

    public void setPhotoFlag(String photoFlag) {
        this.photoFlag = photoFlag;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getLossAssessmentId() {
        return this.lossAssessmentId;
    }

    public void setLossAssessmentId(Long lossAssessmentId) {
        this.lossAssessmentId = lossAssessmentId;
    }

    public Long getPartDbId() {
        return this.partDbId;
    }

    public void setPartDbId(Long partDbId) {
        this.partDbId = partDbId;
    }

    public String getPhotoType() {
        return this.photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPhotoName() {
        return this.photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getPhotoSuffix() {
        return this.photoSuffix;
    }

    public void setPhotoSuffix(String photoSuffix) {
        this.photoSuffix = photoSuffix;
    }

    public String getPhotoData() {
        return this.photoData;
    }

    public void setPhotoData(String photoData) {
        this.photoData = photoData;
    }

    public String getPhotoRemark() {
        return this.photoRemark;
    }

    public void setPhotoRemark(String photoRemark) {
        this.photoRemark = photoRemark;
    }

    public String getUploadFinishedId() {
        return this.uploadFinishedId;
    }

    public void setUploadFinishedId(String uploadFinishedId) {
        this.uploadFinishedId = uploadFinishedId;
    }

    public int getIsUploadSuccess() {
        return this.isUploadSuccess;
    }

    public void setIsUploadSuccess(int isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }
}
