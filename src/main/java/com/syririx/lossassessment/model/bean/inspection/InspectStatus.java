package com.syririx.lossassessment.model.bean.inspection;

/**
 * Derived from the audit code in InspectDetailBean.getStatus, where unknown codes give INSPECTING.
 */
public enum InspectStatus {
    PENDING_UPLOAD, // 待录入
    INSPECTING,     // 验件中
    REJECTED,       // 拒绝
    COMPLETED,      // 通过
    CANCEL          // 取消
}
