/*
 * Event that carries one EvalRepair fixed at construction; it is a distinct class, so it can be
 * told apart from RepairSelectEvent by type.
 */
package app.event.repair;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalRepair;

public class RepairSingleEvent extends BaseEvent {
    private EvalRepair repair;

    public RepairSingleEvent(EvalRepair repair) {
        this.repair = repair;
    }

    public EvalRepair getRepair() {
        return repair;
    }
}
