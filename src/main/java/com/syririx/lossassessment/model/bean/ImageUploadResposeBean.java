/*
 * Carries an image-upload response: public code, message and data fields, private url, photoId,
 * status and msg fields, and an imgInfoList of Item entries. The three list helpers scan only
 * imgInfoList, and each returns a new list that may be empty but is never null. The only outer
 * constructor needs a photoId and a url and leaves every other field null.
 */
package com.syririx.lossassessment.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadResposeBean implements Serializable {


    public String code;
    public String message;
    /**
     * data also holds Items, but none of the helper methods read it.
     */
    public List<Item>data;
    private String msg;
    private String url;
    private String keyName;
    private String imgId;
    private String status;
    private String photoId;
    private List<Item> imgInfoList;

    public ImageUploadResposeBean( String photoId, String url) {
        this.photoId = photoId;
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public List<Item> getImgInfoList() {
        return imgInfoList;
    }

    public void setImgInfoList(List<Item> imgInfoList) {
        this.imgInfoList = imgInfoList;
    }

    /**
     * A static nested class, so Items can be built without an outer response. imgId and keyName
     * are public fields with no accessors.
     */
    public static class Item implements Serializable{
        private String photoId;
        private String url;
        public String imgId;
        public String keyName;

        public Item () {}
        public Item (String photoId, String url) {
            this.photoId = photoId;
            this.url = url;
        }
        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Joins photoId and url with a comma for each entry where both are non-empty. For example,
     * photoId "p1" and url "u1" give "p1,u1", and an entry with a null or empty url is dropped.
     */
    public List<String> getImgUrlIdList() {
        List<String> ids = new ArrayList<>();
        if(imgInfoList != null && imgInfoList.size()>0) {
            for (int i = 0; i < imgInfoList.size(); i++) {
                if (!TextUtils.isEmpty(imgInfoList.get(i).getPhotoId()) && !TextUtils.isEmpty(imgInfoList.get(i).getUrl())) {
                    ids.add(imgInfoList.get(i).getPhotoId()+","+imgInfoList.get(i).getUrl());
                }
            }
        }
        return ids;
    }

    /**
     * Filters independently of getImgUrlList, so an entry missing only its url still appears here.
     * The two results can differ in length, and their indices need not line up.
     */
    public List<String> getImgList() {
        List<String> ids = new ArrayList<>();
        if(imgInfoList != null && imgInfoList.size()>0) {
            for (int i = 0; i < imgInfoList.size(); i++) {
                if (!TextUtils.isEmpty(imgInfoList.get(i).getPhotoId())) {
                    ids.add(imgInfoList.get(i).getPhotoId());
                }
            }
        }
        return ids;
    }

    public List<String> getImgUrlList() {
        List<String> urls = new ArrayList<>();
        if(imgInfoList != null && imgInfoList.size()>0) {
            for (int i = 0; i < imgInfoList.size(); i++) {
                if (!TextUtils.isEmpty(imgInfoList.get(i).getUrl())) {
                    urls.add(imgInfoList.get(i).getUrl());
                }
            }
        }
        return urls;
    }
}
