/*
 * Carries a single license number string as a serializable request object; the field stays null
 * until setLicenseNo is called.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class LargeSearchRequestBean implements Serializable {
    private String licenseNo;

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }
}
