/*
 * Holds one image URL string, given either through the one-argument constructor or later through
 * setUrl.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.io.Serializable;

public class InspectImageBean implements Serializable {
    private String url;

    /**
     * Leaves url null until setUrl is called.
     */
    public InspectImageBean() {
    }

    public InspectImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
