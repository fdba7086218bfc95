/*
 * Plain holder pairing a name with one chosen part and a list of parts. It has no logic, and each
 * field stays null until its setter runs.
 */
package app.inc;

import com.jy.eval.table.model.EvalPart;

import java.util.List;

public class PartSelection {
    private String name;
    private EvalPart part;
    private List<EvalPart> parts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EvalPart getPart() {
        return part;
    }

    public void setPart(EvalPart part) {
        this.part = part;
    }

    public List<EvalPart> getParts() {
        return parts;
    }

    public void setParts(List<EvalPart> parts) {
        this.parts = parts;
    }

}
