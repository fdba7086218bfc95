package app.event.repair;

import android.view.View;

import app.dto.lossdetail.RepairBundleDto;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalOutsideRepair;

/**
 * An outside repair picked in a list, with the view and position it was picked from; the bundle
 * of related man-hours is attached later.
 */
public class OutsideRepairEvent extends BaseEvent {
    private View view;
    private EvalOutsideRepair outsideRepair;
    private int position;
    private RepairBundleDto bundle;

    public OutsideRepairEvent(View view, EvalOutsideRepair outsideRepair, int position) {
        this.view = view;
        this.outsideRepair = outsideRepair;
        this.position = position;
    }

    public View getView() {
        return view;
    }

    public EvalOutsideRepair getOutsideRepair() {
        return outsideRepair;
    }

    public int getPosition() {
        return position;
    }

    public RepairBundleDto getBundle() {
        return bundle;
    }

    public void setBundle(RepairBundleDto bundle) {
        this.bundle = bundle;
    }
}
