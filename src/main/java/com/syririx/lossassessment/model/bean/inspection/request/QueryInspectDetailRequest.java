/*
 * Adds an audit record id to the BaseInfoRequest fields so one inspection's detail can be
 * requested; the id is stored as set, null included.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

public class QueryInspectDetailRequest extends BaseInfoRequest {

    private String auditInfoId;

    public String getAuditInfoId() {
        return auditInfoId;
    }

    public void setAuditInfoId(String auditInfoId) {
        this.auditInfoId = auditInfoId;
    }
}
