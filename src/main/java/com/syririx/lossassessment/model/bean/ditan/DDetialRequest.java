/*
 * Request bean adding a public sheetId and operateType string to the fields inherited from
 * BaseInfoRequest.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DDetialRequest extends BaseInfoRequest implements Serializable {
    public String sheetId;
    public String operateType;//0页面用于区分直赔和ces的接口
}
