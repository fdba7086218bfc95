/*
 * Request that names one part on one vehicle, by VIN and vehicle id, for a given repair factory
 * code.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DXIshuRequest extends BaseInfoRequest implements Serializable {

    public String vin;
    public String partId;
    public String vehicleId;
    public String repairFactoryCode;

}
