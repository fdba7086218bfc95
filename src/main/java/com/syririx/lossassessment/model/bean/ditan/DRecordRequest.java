/*
 * Request bean adding one public extra_part_id string to the fields of BaseInfoRequest.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

/***
 * 定损零件操作记录
 */
public class DRecordRequest  extends BaseInfoRequest implements Serializable {
    public String extra_part_id;
}
