/*
 * Builds the filter for listing a damage user's inspection records by adding a user id and a
 * status code string to the list request fields. The constructor turns an InspectStatus into the
 * code the request carries, and the setters can overwrite either value afterwards.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

import com.syririx.lossassessment.model.bean.base.ListNormalRequest;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;

public class QueryInspectRecordsRequest extends ListNormalRequest {

    private String damageUserId;
    private String auditStatus;

    public String getDamageUserId() {
        return damageUserId;
    }

    public void setDamageUserId(String damageUserId) {
        this.damageUserId = damageUserId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Maps each of the five listed constants to its code; for example REJECTED gives "3" but
     * COMPLETED gives "2", so the codes do not follow the order of the cases here. A null status
     * makes the switch throw NullPointerException.
     */
    public QueryInspectRecordsRequest(String damageUserId, InspectStatus inspectStatus) {//0待上传、1审核中、2已完成、3已拒绝、-1取消
        // Stays "" when the status matches none of the cases below.
        String statusCode = "";
        switch (inspectStatus) {
            case PENDING_UPLOAD:
                statusCode = "0";
                break;
            case INSPECTING:
                statusCode = "1";
                break;
            case REJECTED:
                statusCode = "3";
                break;
            case COMPLETED:
                statusCode = "2";
                break;
            case CANCEL:
                statusCode = "-1";
                break;
        }
        this.damageUserId = damageUserId;
        this.auditStatus = statusCode;
    }
}
