/*
 * Event carrying the outside repairs that match a new entry; OutsideRepairPresenter posts it on
 * the EventBus after the user confirms its dialog.
 */
package event5;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

public class ExistingRepairsEvent extends BaseEvent {
    private List<EvalOutsideRepair> repairs;

    public ExistingRepairsEvent(List<EvalOutsideRepair> repairs) {
        this.repairs = repairs;
    }

    public List<EvalOutsideRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalOutsideRepair> repairs) {
        this.repairs = repairs;
    }
}
