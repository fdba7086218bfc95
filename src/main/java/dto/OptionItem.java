/*
 * One entry of a choice list: a key, a value and a display label, all strings and all null until
 * set.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class OptionItem extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here ties key to value or requires keys to be unique within a list.
     */
    private String key;
    private String value;
    private String label;

    public OptionItem() {
    }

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
