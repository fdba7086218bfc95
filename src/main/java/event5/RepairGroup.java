/*
 * Pairs a name with a list of outside repairs; it does not extend BaseEvent and has no no-arg
 * constructor, so both values are given at creation and may be replaced by the setters.
 */
package event5;

import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

public class RepairGroup {
    private String name;
    private List<EvalOutsideRepair> repairs;

    public RepairGroup(String name, List<EvalOutsideRepair> repairs) {
        this.name = name;
        this.repairs = repairs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EvalOutsideRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalOutsideRepair> repairs) {
        this.repairs = repairs;
    }
}
