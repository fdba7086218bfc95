/*
 * Bundles a view, the outside repair bound to it and its position into one object, with a getter
 * and setter for each.
 */
package adapter;

import android.view.View;

import com.jy.eval.table.model.EvalOutsideRepair;

public class RepairViewHolder {
    private View view;
    private EvalOutsideRepair repair;
    private  int position;
    /**
     * The no-arg constructor leaves view and repair null and position 0 until the setters run.
     */
    public RepairViewHolder(){}

    public RepairViewHolder(View view, EvalOutsideRepair repair, int position) {
        this.view = view;
        this.repair = repair;
        this.position = position;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public EvalOutsideRepair getRepair() {
        return repair;
    }

    public void setRepair(EvalOutsideRepair repair) {
        this.repair = repair;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
