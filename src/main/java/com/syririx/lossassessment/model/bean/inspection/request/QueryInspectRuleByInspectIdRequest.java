/*
 * Carries only the audit record id used to look up the rules of one existing inspection, stored as
 * set with no checks.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

public class QueryInspectRuleByInspectIdRequest {

    private String auditInfoId;

    public String getAuditInfoId() {
        return auditInfoId;
    }

    public void setAuditInfoId(String auditInfoId) {
        this.auditInfoId = auditInfoId;
    }
}
