/*
 * Event carrying a mutable LossAssessment entity, so subscribers receive the loss assessment
 * information being saved.
 */
package event4;

import app.eval.LossAssessment;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * @Description:定损信息事件
 */
public class EvalInfoEvent extends BaseEvent {
    private LossAssessment evalInfo;//保存定损信息实体

    public EvalInfoEvent(LossAssessment evalInfo) {
        this.evalInfo = evalInfo;
    }

    public LossAssessment getEvalInfo() {
        return evalInfo;
    }

    public void setEvalInfo(LossAssessment evalInfo) {
        this.evalInfo = evalInfo;
    }
}
