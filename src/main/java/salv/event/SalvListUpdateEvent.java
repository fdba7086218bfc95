/*
 * Carries a list of EvalSalv records on a BaseEvent, and its getter returns that same list.
 */
package salv.event;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalSalv;

import java.util.List;

public class SalvListUpdateEvent extends BaseEvent {
    private List<EvalSalv> salvs;

    public SalvListUpdateEvent(List<EvalSalv> salvs) {
        this.salvs = salvs;
    }

    public List<EvalSalv> getSalvs() {
        return salvs;
    }
}
