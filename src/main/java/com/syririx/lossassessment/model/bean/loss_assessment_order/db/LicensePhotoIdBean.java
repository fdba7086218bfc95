package com.syririx.lossassessment.model.bean.loss_assessment_order.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class LicensePhotoIdBean {

    @Id
    private Long id;
    @NotNull
    private Long lossAssessmentId;
    private String photoId;

    @Generated(hash = 1904420180)
    public LicensePhotoIdBean(Long id, @NotNull Long lossAssessmentId,
            String photoId) {
        this.id = id;
        this.lossAssessmentId = lossAssessmentId;
        this.photoId = photoId;
    }

    @Generated(hash = 89587218)
    public LicensePhotoIdBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLossAssessmentId() {
        return this.lossAssessmentId;
    }

    public void setLossAssessmentId(Long lossAssessmentId) {
        this.lossAssessmentId = lossAssessmentId;
    }

    public String getPhotoId() {
        return this.photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }
}
