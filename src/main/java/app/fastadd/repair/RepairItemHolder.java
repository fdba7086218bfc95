/*
 * Holds a titled choice among repairs: candidates lists the options and selectedRepair the current
 * pick. Nothing ties the two together, so the selected repair need not be an element of
 * candidates, and either may be null.
 */
package app.fastadd.repair;

import com.jy.eval.table.model.EvalRepair;
import java.util.List;

public class RepairItemHolder {

    private String title;
    private EvalRepair selectedRepair;
    private List<EvalRepair> candidates;

    public RepairItemHolder() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EvalRepair getSelectedRepair() {
        return selectedRepair;
    }

    public void setSelectedRepair(EvalRepair selectedRepair) {
        this.selectedRepair = selectedRepair;
    }

    public List<EvalRepair> getCandidates() {
        return candidates;
    }

    public void setCandidates(List<EvalRepair> candidates) {
        this.candidates = candidates;
    }

}
