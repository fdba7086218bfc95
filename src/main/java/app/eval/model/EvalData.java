/*
 * Wrapper holding one EvalResult; DefLossApi.fetchDefLoss returns it inside a Response, and
 * evalResult stays null until set.
 */
package app.eval.model;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalData extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private EvalResult evalResult;

    public EvalData() {
    }

    public EvalResult getEvalResult() {
        return evalResult;
    }

    public void setEvalResult(EvalResult evalResult) {
        this.evalResult = evalResult;
    }

}
