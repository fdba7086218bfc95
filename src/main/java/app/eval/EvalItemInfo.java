/*
 * Mutable bean with name, code and remark Strings, the same three fields as EvalTaskNode in a
 * different order; the two are distinct types and cannot stand in for each other.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalItemInfo extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String code;
    private String remark;

    public EvalItemInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
