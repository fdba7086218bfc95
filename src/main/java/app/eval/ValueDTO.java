/*
 * Wraps a single string value that stays null until set.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 数值
 */
public class ValueDTO extends BaseDTO {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
