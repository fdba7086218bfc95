/*
 * Adds a public currentVersion string to the inherited BaseInfoRequest fields and is Serializable.
 */
package com.syririx.lossassessment.model.bean.appupdate;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * APP升级请求参数
 */

public class AppUpdateRequestBean extends BaseInfoRequest implements Serializable{
    public String currentVersion;
}
