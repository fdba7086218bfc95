/*
 * Request carrying only a VIN, on top of the fields inherited from BaseInfoRequest.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class VinRequestBean extends BaseInfoRequest implements Serializable {

    public String vin;
}
