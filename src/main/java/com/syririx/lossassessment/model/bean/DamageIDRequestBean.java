/*
 * Adds one public infoId string, null until set, to the inherited request fields.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DamageIDRequestBean extends BaseInfoRequest implements Serializable {
    public String infoId;
}
