/*
 * Describes one repair line: an item code and name, a remark, a type, and a factory code and name
 * attached to it, all plain strings. Each field starts null and is set on its own.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class RepairItem extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Code and name are separate fields, and nothing here keeps them consistent with each other.
     */
    private String itemCode;
    private String itemName;
    private String remark;
    /**
     * A free string rather than an enum, so any value a caller sets is accepted.
     */
    private String type;
    private String factoryCode;
    private String factoryName;

    public RepairItem() {
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

}
