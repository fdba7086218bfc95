/*
 * Describes one task as a Long id plus seven Strings: its code, the report and loss it belongs to
 * (reportCode, lossNo), two text flags, the assigned person's id and a flowId. It only stores
 * values that callers pass in through the constructor or the setters.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class TaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String taskCode;
    private String reportCode;
    /**
     * Flags are Strings, not booleans, so checks compare text and have to handle null separately.
     */
    private String quickEvalFlag;
    private String completeFlag;
    private String evaluationPersonId;
    private String flowId;
    /**
     * lossNo also appears in TaskStatusTag with the same String type, together with reportCode, so
     * the two classes can be matched on that pair.
     */
    private String lossNo;

    /**
     * After the Long id, all seven parameters are Strings in declaration order, so two swapped
     * arguments compile and are stored in the wrong fields.
     */
    public TaskInfo(Long id, String taskCode, String reportCode, String quickEvalFlag, String completeFlag, String evaluationPersonId, String flowId, String lossNo) {
        this.id = id;
        this.taskCode = taskCode;
        this.reportCode = reportCode;
        this.quickEvalFlag = quickEvalFlag;
        this.completeFlag = completeFlag;
        this.evaluationPersonId = evaluationPersonId;
        this.flowId = flowId;
        this.lossNo = lossNo;
    }

    public TaskInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getQuickEvalFlag() {
        return quickEvalFlag;
    }

    public void setQuickEvalFlag(String quickEvalFlag) {
        this.quickEvalFlag = quickEvalFlag;
    }

    public String getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(String completeFlag) {
        this.completeFlag = completeFlag;
    }

    public String getEvaluationPersonId() {
        return evaluationPersonId;
    }

    public void setEvaluationPersonId(String evaluationPersonId) {
        this.evaluationPersonId = evaluationPersonId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

}
