/*
 * Pairs one photo type string with a list of photo ID strings, so a single instance describes IDs
 * under just one type.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class DeletePictureRequestBodyBean implements Serializable {
    private String photoType;
    private List<String> photoIdList;

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<String> getPhotoIdList() {
        return photoIdList;
    }

    public void setPhotoIdList(List<String> photoIdList) {
        this.photoIdList = photoIdList;
    }
}
