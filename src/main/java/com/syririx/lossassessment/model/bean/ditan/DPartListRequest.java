/*
 * List request bean that adds a single vehicleId string to the fields of ListNormalRequest.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.ListNormalRequest;

import java.io.Serializable;

public class DPartListRequest extends ListNormalRequest implements Serializable {
    public String vehicleId;
}
