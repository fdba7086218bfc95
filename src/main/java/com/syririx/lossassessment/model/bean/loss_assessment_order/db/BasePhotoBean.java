/*
 * Groups a photo's type, name, remark, suffix and data as strings, plus the boolean isUplaodFinish
 * flag, which starts false.
 */
package com.syririx.lossassessment.model.bean.loss_assessment_order.db;

public class BasePhotoBean {

    private String photoType;
    private String photoName;
    private String photoRemark;
    private String photoSuffix;
    private String photoData;

    private boolean isUplaodFinish;
}
