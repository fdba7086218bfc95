/*
 * Wraps a list of parts so it can be passed as one object; the list reference is held as given.
 */
package app.parts.holder;

import com.jy.eval.table.model.EvalPart;

import java.util.List;

public class PartsHolder {
    private List<EvalPart> parts;

    public PartsHolder(List<EvalPart> parts) {
        this.parts = parts;
    }

    public List<EvalPart> getParts() {
        return parts;
    }

    public void setParts(List<EvalPart> parts) {
        this.parts = parts;
    }
}
