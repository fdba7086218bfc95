/*
 * Request body for an outside repair submission: evaluation id, loss number, flow id, handler,
 * status, operator and a remark.
 */
package request;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairRequest2 extends BaseDTO {
    /**
     * A primitive long, so it reads 0 until setEvalId or setEvalIdText runs.
     */
    private long evalId;
    private String lossNo;
    private String flowId;
    private String handler;
    private String status;
    private String operator;
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEvalId(long evalId) {
        this.evalId = evalId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public long getEvalId() {
        return evalId;
    }

    /**
     * Parses text with Long.valueOf, so "1024" stores 1024, while null, blank or non-numeric text
     * throws NumberFormatException and leaves the field unchanged.
     */
    public void setEvalIdText(String evalId) {
        this.evalId = Long.valueOf(evalId);
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
