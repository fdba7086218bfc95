/*
 * Holds one photo record that is tied to a part by partId and stored as a greenDAO entity. The
 * image itself travels as a String in photoData, together with its type, name, suffix, remark, an
 * upload-finished flag, a user name and an access token. Unlike the assessment entity, it declares
 * no relations and no session fields, so it has no lazy loading and no delete, refresh or update
 * helpers.
 */
package com.syririx.lossassessment.model.bean.loss_assessment_order;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PartPhotoBean implements Serializable {

    /**
     * A fixed version id keeps earlier serialized copies readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so a new photo can have a null id, which lets the database assign a row id on
     * insert.
     */
    @Id
    private Long id;
    /**
     * Link to the owning part's id; nothing here checks that the part exists.
     */
    private Long partId;
    private String photoType;
    private String photoName;
    private String photoSuffix;
    private String photoData;
    private String photoRemark;
    /**
     * A primitive boolean, so photos created with the no-argument constructor start out as not
     * finished.
     */
    private boolean isUplaodFinish;
    private String userName;
    private String accessToken;

    /**
     * Sets every field in the order the fields are declared; callers must keep the arguments in
     * that order, because several neighbouring parameters share the String type.
     */
    public PartPhotoBean(Long id, Long partId, String photoType, String photoName, String photoSuffix, String photoData, String photoRemark, boolean isUplaodFinish, String userName, String accessToken) {
        this.id = id;
        this.partId = partId;
        this.photoType = photoType;
        this.photoName = photoName;
        this.photoSuffix = photoSuffix;
        this.photoData = photoData;
        this.photoRemark = photoRemark;
        this.isUplaodFinish = isUplaodFinish;
        this.userName = userName;
        this.accessToken = accessToken;
    }

    public PartPhotoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPartId() {
        return this.partId;
    }

    public void setPartId(Long partId) {
        this.partId = partId;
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

    /**
     * The getter keeps the field's isUplaodFinish name, with a get prefix instead of is.
     */
    public boolean getIsUplaodFinish() {
        return this.isUplaodFinish;
    }

    public void setIsUplaodFinish(boolean isUplaodFinish) {
        this.isUplaodFinish = isUplaodFinish;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
