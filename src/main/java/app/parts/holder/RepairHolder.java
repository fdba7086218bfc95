/*
 * Carries the context of one part-row action: the tapped view, the part, its list position and a
 * RepairResultDto operation. The three-argument constructor leaves the operation null, so it must
 * be set before code reads it. The empty constructor leaves every field at its default.
 */
package app.parts.holder;

import android.view.View;

import com.jy.eval.table.model.EvalPart;

import app.dto.repairform.RepairResultDto;

public class RepairHolder {
    private View view;
    private EvalPart part;
    private int position;
    private RepairResultDto operation;

    public RepairHolder() {
    }

    public RepairHolder(View view, EvalPart part, int position) {
        this.view = view;
        this.part = part;
        this.position = position;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public EvalPart getPart() {
        return part;
    }

    public void setPart(EvalPart part) {
        this.part = part;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RepairResultDto getOperation() {
        return operation;
    }

    public void setOperation(RepairResultDto operation) {
        this.operation = operation;
    }
}
