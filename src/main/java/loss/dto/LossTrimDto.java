/*
 * The header of a LossGroupDto, the answer to submitLossCode: a code, a value and a unit, each as
 * a string.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossTrimDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String trimCode;
    /**
     * The value is text, so reading it as a number and pairing it with trimUnit is up to the
     * caller.
     */
    private String trimValue;
    private String trimUnit;

    public LossTrimDto() {
    }

    public String getTrimCode() {
        return trimCode;
    }

    public void setTrimCode(String trimCode) {
        this.trimCode = trimCode;
    }

    public String getTrimValue() {
        return trimValue;
    }

    public void setTrimValue(String trimValue) {
        this.trimValue = trimValue;
    }

    public String getTrimUnit() {
        return trimUnit;
    }

    public void setTrimUnit(String trimUnit) {
        this.trimUnit = trimUnit;
    }

}
