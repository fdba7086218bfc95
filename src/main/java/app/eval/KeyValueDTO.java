/*
 * Holds one key code paired with its string value; both start as null and are set independently,
 * with no check that either is present.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 表单项
 */
public class KeyValueDTO extends BaseDTO {
    private String keyCode;
    private String keyValue;

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
