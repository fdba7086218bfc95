/*
 * Carries one extra-field record as five separate String values. Nothing here parses, checks or
 * links them. A caller either passes all five to the full constructor or starts from the empty one
 * and fills each field through its setter.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class EvalExtraFieldDetailDTO implements Serializable {
    /**
     * Fixed at 1L, so streams written before fields were added still deserialize, and any field
     * missing from such a stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String inValue;
    private String columnName;
    private String valueStr;
    private String evalId;

    /**
     * Arguments are positional and all String, so swapping two still compiles but stores each
     * value in the other's field.
     */
    public EvalExtraFieldDetailDTO(String id, String inValue, String columnName, String valueStr, String evalId) {
        this.id = id;
        this.inValue = inValue;
        this.columnName = columnName;
        this.valueStr = valueStr;
        this.evalId = evalId;
    }

    public EvalExtraFieldDetailDTO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInValue() {
        return inValue;
    }

    public void setInValue(String inValue) {
        this.inValue = inValue;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

}
