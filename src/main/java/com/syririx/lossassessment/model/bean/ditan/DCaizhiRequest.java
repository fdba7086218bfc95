/*
 * Request body for a part-name lookup: it adds a single public partName field to the shared base
 * request fields.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DCaizhiRequest extends BaseInfoRequest implements Serializable {
    public String partName;
}
