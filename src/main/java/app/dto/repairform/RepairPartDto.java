/*
 * Mutable bean naming one part by name, code and unit, all Strings that start null and are
 * returned as assigned.
 */
package app.dto.repairform;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class RepairPartDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String partName;
    private String partCode;
    /**
     * Unit is free text; no set of allowed units is enforced.
     */
    private String unit;

    public RepairPartDto() {
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
