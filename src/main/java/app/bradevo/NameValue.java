/*
 * Key/value pair of strings; the fields are public, so callers may bypass the accessors, which add
 * no checks.
 */
package app.bradevo;

import com.jy.eval.corelib.bean.BaseDTO;

public class NameValue extends BaseDTO {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
