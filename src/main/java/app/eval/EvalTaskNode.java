/*
 * Mutable bean with code, name and remark Strings, matching EvalItemInfo's fields in a different
 * order; all start null and are returned exactly as set.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalTaskNode extends BaseDTO implements Serializable {
    /**
     * Changing it breaks reading of older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private String remark;

    public EvalTaskNode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
