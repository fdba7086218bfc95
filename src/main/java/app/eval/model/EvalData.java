package app.eval.model;

import com.jy.eval.corelib.bean.BaseDTO;

public class EvalData extends BaseDTO {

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
