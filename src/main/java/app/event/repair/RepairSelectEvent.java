/*
 * Event that carries a single EvalRepair, fixed in the constructor since there is no setter.
 */
package app.event.repair;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalRepair;

public class RepairSelectEvent extends BaseEvent {
    private EvalRepair repair;

    public RepairSelectEvent(EvalRepair repair) {
        this.repair = repair;
    }

    public EvalRepair getRepair() {
        return repair;
    }
}
