/*
 * Event carrying either one outside repair or a list of them; each constructor fills only its own
 * field, so the other getter returns null unless a setter fills it later.
 */
package event5;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.io.Serializable;
import java.util.List;

public class RepairEvent extends BaseEvent implements Serializable {
    private List<EvalOutsideRepair> evalOutsideRepairs;
    private EvalOutsideRepair evalOutsideRepair;

    /**
     * Single-repair form: evalOutsideRepairs stays null here, so consumers must check which of the
     * two getters is filled.
     */
    public RepairEvent(EvalOutsideRepair evalOutsideRepair) {
        this.evalOutsideRepair = evalOutsideRepair;
    }

    public RepairEvent(List<EvalOutsideRepair> evalOutsideRepairs) {
        this.evalOutsideRepairs = evalOutsideRepairs;
    }

    public List<EvalOutsideRepair> getEvalOutsideRepairs() {
        return evalOutsideRepairs;
    }

    public void setEvalOutsideRepairs(List<EvalOutsideRepair> evalOutsideRepairs) {
        this.evalOutsideRepairs = evalOutsideRepairs;
    }

    public EvalOutsideRepair getEvalOutsideRepair() {
        return evalOutsideRepair;
    }

    public void setEvalOutsideRepair(EvalOutsideRepair evalOutsideRepair) {
        this.evalOutsideRepair = evalOutsideRepair;
    }
}
