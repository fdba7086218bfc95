/*
 * Holds the fixed set of inspection cancellation reasons as code and message pairs. The three
 * codes are public constants, and a static list is filled once, when the class loads, with one
 * reason per code.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.util.ArrayList;
import java.util.List;

public class CancelInspectionReason {

    public static final String CANCEL_REASON_CODE_EXCHANGE = "01";
    public static final String CANCEL_REASON_CODE_ORDER = "02";
    public static final String CANCEL_REASON_CODE_OTHER = "99";

    private String reasonMsg;
    private String reasonCode;
    public CancelInspectionReason(String reasonCode, String reasonMsg) {
        this.reasonMsg = reasonMsg;
        this.reasonCode = reasonCode;
    }

    public String getReasonMsg() {
        return reasonMsg;
    }
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * The static block below fills this list in the order 01, 02, 99, so any caller that walks it
     * sees the reasons in that order.
     */
    public static List<CancelInspectionReason> cancelReasonList = new ArrayList<>();
    static {
        cancelReasonList.add(new CancelInspectionReason(CANCEL_REASON_CODE_EXCHANGE, "发生退换货"));
        cancelReasonList.add(new CancelInspectionReason(CANCEL_REASON_CODE_ORDER, "订单取消"));
        cancelReasonList.add(new CancelInspectionReason(CANCEL_REASON_CODE_OTHER, "其它"));
    }
}
