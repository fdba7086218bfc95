/*
 * Request carrying the city code for an area configuration lookup, set through the constructor and
 * public afterwards.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class FindAreaConfigRequest extends BaseInfoRequest implements Serializable {
    public String cityCode;

    public FindAreaConfigRequest(String cityCode) {
        this.cityCode = cityCode;
    }
}
