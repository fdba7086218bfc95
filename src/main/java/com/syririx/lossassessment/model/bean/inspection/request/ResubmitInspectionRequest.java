/*
 * Reuses every SubmitInspectionRequest field and adds the audit record id, so a resubmission names
 * the existing inspection it applies to.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

public class ResubmitInspectionRequest extends SubmitInspectionRequest {

    private String auditInfoId;

    public String getAuditInfoId() {
        return auditInfoId;
    }

    public void setAuditInfoId(String auditInfoId) {
        this.auditInfoId = auditInfoId;
    }
}
