package com.jy.eval.table.model;

import java.io.Serializable;

/**
 * Pairs a numeric state with the reportCode and lossNo it applies to, as a serializable row set
 * through the constructor or the setters.
 */
public class TaskStatusTag implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Boxed Integer, null until set, with no range enforced; unboxing an unset state into an int
     * throws NullPointerException.
     */
    private Integer state;
    private String reportCode;
    private String lossNo;

    public TaskStatusTag(Long id, Integer state, String reportCode, String lossNo) {
        this.id = id;
        this.state = state;
        this.reportCode = reportCode;
        this.lossNo = lossNo;
    }

    public TaskStatusTag() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

}
