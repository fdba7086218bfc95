/*
 * Event that carries a list of outside repairs to subscribers; the constructor stores the
 * reference as given, with no copy or null check.
 */
package event5;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

public class RepairListEvent extends BaseEvent {
    private List<EvalOutsideRepair> repairs;

    public RepairListEvent(List<EvalOutsideRepair> repairs) {
        this.repairs = repairs;
    }

    public List<EvalOutsideRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalOutsideRepair> repairs) {
        this.repairs = repairs;
    }
}
