/*
 * Holds the two values sent to cancel an inspection, the audit record id and a free-text reason;
 * both are stored as given, so either may be null.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

public class CancelInspectionRequest {

    private String auditInfoId;
    private String cancelReason;

    public String getAuditInfoId() {
        return auditInfoId;
    }

    public void setAuditInfoId(String auditInfoId) {
        this.auditInfoId = auditInfoId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
