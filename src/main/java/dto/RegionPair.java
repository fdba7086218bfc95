/*
 * Links a source code to a target code with a remark, as three strings that start null.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class RegionPair extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here checks that fromCode and toCode differ or are set together, since each setter
     * acts alone.
     */
    private String fromCode;
    private String remark;
    private String toCode;

    public RegionPair() {
    }

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getToCode() {
        return toCode;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

}
