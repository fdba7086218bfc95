/*
 * Serializable pair of Strings, operation and standardCode, with plain accessors; neither is
 * validated, and both stay null until their setters run.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class MutuallyItem extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operation;
    private String standardCode;

    public MutuallyItem() {
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getStandardCode() {
        return standardCode;
    }

    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }

}
