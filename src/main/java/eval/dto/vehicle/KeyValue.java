/*
 * Plain key and value string pair, both nullable, with no validation.
 */
package eval.dto.vehicle;

import com.jy.eval.corelib.bean.BaseDTO;

public class KeyValue extends BaseDTO {
    private String key;

    private String value;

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
