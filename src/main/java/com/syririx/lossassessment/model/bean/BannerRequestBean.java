/*
 * Serializable request carrying a list of ad codes; the list starts null, and the getter returns
 * the stored reference, not a copy.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class BannerRequestBean implements Serializable {

    public List<String> getAd_code_list() {
        return ad_code_list;
    }

    public void setAd_code_list(List<String> ad_code_list) {
        this.ad_code_list = ad_code_list;
    }

    private List<String> ad_code_list;
}
