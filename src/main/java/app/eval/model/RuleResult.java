/*
 * Holds one rule's outcome as three strings (ruleCode, comCode and value), set and read through
 * plain accessors; all start null and nothing is validated.
 */
package app.eval.model;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class RuleResult extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleCode;
    private String comCode;
    /**
     * Stored as a String; any numeric reading of it is left to the caller.
     */
    private String value;

    public RuleResult() {
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
