/*
 * Mutable bean holding two flags, selfEstiFlag and selfApprFlag, as Strings rather than booleans.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalReportDetail extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * As a String, the flag can hold any text or null; nothing here limits it to two values.
     */
    private String selfEstiFlag;
    private String selfApprFlag;

    public EvalReportDetail() {
    }

    public String getSelfEstiFlag() {
        return selfEstiFlag;
    }

    public void setSelfEstiFlag(String selfEstiFlag) {
        this.selfEstiFlag = selfEstiFlag;
    }

    public String getSelfApprFlag() {
        return selfApprFlag;
    }

    public void setSelfApprFlag(String selfApprFlag) {
        this.selfApprFlag = selfApprFlag;
    }

}
