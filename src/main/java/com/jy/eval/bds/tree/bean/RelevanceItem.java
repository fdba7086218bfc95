/*
 * Names one standardCode with an operation and a relationType, three strings stored and returned
 * unchanged; RelevanceRequest carries a list of these.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RelevanceItem extends BaseDTO {
    private String standardCode;
    private String operation;
    /**
     * relationType is plain text, so any value is accepted and an unset one reads as null.
     */
    private String relationType;

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getStandardCode() {
        return standardCode;
    }

    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
