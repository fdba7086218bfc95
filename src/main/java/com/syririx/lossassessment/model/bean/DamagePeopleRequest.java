/*
 * Request that adds a province code and a city code, as public fields, to whatever BaseInfoRequest
 * already carries.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DamagePeopleRequest extends BaseInfoRequest implements Serializable {
    /**
     * provinceCode
     */
    public String provinceCode;
    /**
     * cityCode
     */
    public String cityCode;

}
