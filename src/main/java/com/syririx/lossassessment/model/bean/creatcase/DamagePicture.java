package com.syririx.lossassessment.model.bean.creatcase;

import java.io.Serializable;

/**
 * One uploaded damage photo: its id on the server, its address and the address of its thumbnail.
 */
public class DamagePicture implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uid;
    private String url;
    private String thumbUrl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
