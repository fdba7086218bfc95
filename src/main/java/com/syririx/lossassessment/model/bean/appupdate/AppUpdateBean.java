/*
 * Result of an update check whose five fields are all strings, including the isUpdate and
 * forceUpdate flags. Code that reads the flags must compare string values, because nothing here
 * converts them to booleans or checks newVersion against anything.
 */
package com.syririx.lossassessment.model.bean.appupdate;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {
    /**
     * Because it is a string it can hold any text, and no method here maps it to true or false.
     */
    private String isUpdate;
    private String apkUrl;
    private String forceUpdate;
    private String newVersion;
    private String updateDescription;

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }
}
