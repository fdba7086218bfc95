/*
 * Request body for submitting an audit review. It carries a sheet id, an operation type and a
 * removal remark, together with a list of parts, each holding only an audit part id and an audit
 * price. The parts list is stored and returned as the same reference, and nothing here validates
 * ids, prices or the operation type.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class DCheckDetailReviewRequest extends BaseInfoRequest implements Serializable {

    private String sheetId;
    private String operateType;
    private String auditRemoveRemark;//审核剔除原因
    private List<DCheckDetailPartInfo> parts;

    public String getAuditRemoveRemark() {
        return auditRemoveRemark;
    }

    public void setAuditRemoveRemark(String auditRemoveRemark) {
        this.auditRemoveRemark = auditRemoveRemark;
    }

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public List<DCheckDetailPartInfo> getParts() {
        return parts;
    }

    public void setParts(List<DCheckDetailPartInfo> parts) {
        this.parts = parts;
    }

    /**
     * A pared-down part entry with just the two values a review sends: which audited part it
     * refers to and the price given to it. The price is a String, so its format is left to the
     * caller.
     */
    public static class DCheckDetailPartInfo {

        private String auditPartId;
        private String auditPrice;

        public String getAuditPartId() {
            return auditPartId;
        }

        public void setAuditPartId(String auditPartId) {
            this.auditPartId = auditPartId;
        }

        public String getAuditPrice() {
            return auditPrice;
        }

        public void setAuditPrice(String auditPrice) {
            this.auditPrice = auditPrice;
        }
    }
}
