/*
 * Adds public licenseNo and registNo strings to the inherited request fields; both start null.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CheckSubmitRequestBean extends BaseInfoRequest implements Serializable {
    public String licenseNo;
    public String registNo;
}
