/*
 * Adds a part name, three vehicle identifiers and a part count to whatever BaseInfoRequest already
 * supplies, all as public strings with no defaults.
 */
package com.syririx.lossassessment.model.bean.request;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class PartByNameRequest extends BaseInfoRequest implements Serializable {
    public String partName;
    public String vehicleId;
    public String vehicleType;
    public String vinCode;
    public String totalCount;//零件数量
}
