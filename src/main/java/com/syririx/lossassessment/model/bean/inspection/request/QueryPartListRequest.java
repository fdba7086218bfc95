/*
 * Adds an original record id to the BaseInfoRequest fields for a part-list query; the id can be
 * set but no getter reads it back.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

public class QueryPartListRequest extends BaseInfoRequest {

    private String originalInfoId;

    public void setOriginalInfoId(String originalInfoId) {
        this.originalInfoId = originalInfoId;
    }
}
