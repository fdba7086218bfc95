/*
 * List request bean adding public licenseNo and operateType strings to the fields of
 * ListNormalRequest.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.ListNormalRequest;

import java.io.Serializable;

public class DListRequest extends ListNormalRequest implements Serializable {
    public String licenseNo;
    public String operateType;//0页面用于区分直赔和ces的接口
}
