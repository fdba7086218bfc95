package app.event.repair;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;

/**
 * A list of repairs with the tag of the list that sent them.
 */
public class RepairListEvent extends BaseEvent {
    private String tag;
    private ArrayList<EvalRepair> repairs;

    public RepairListEvent(String tag, ArrayList<EvalRepair> repairs) {
        this.tag = tag;
        this.repairs = repairs;
    }

    public String getTag() {
        return tag;
    }

    public ArrayList<EvalRepair> getRepairs() {
        return repairs;
    }
}
