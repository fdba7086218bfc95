package com.jy.eval.business.detailedlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.business.detailedlist.view.RepairListCallback;
import com.jy.eval.table.model.EvalRepair;

/**
 * Row wrapper for one repair. Edit and delete hand the same repair object to the listener.
 */
public class RepairItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean();

    public ObservableBoolean checked  = new ObservableBoolean();

    public EvalRepair              repair;

    /**
     * The row layout reads the row's enabled state under this name: the same observable as
     * selected.
     */
    public final ObservableBoolean enable = selected;

    private RepairListCallback listener;

    public boolean newItem;

    public RepairItemViewModel(EvalRepair repair, RepairListCallback listener) {
        this.repair = repair;
        this.listener = listener;
    }

    public void edit() {
        this.listener.addRepair(repair);
    }

    public void delete() {
        this.listener.removeRepair(repair);
    }

    /**
     * The flag is set before onCancel so the select-all box reflects this row's new state.
     */
    public void setChecked(boolean checked) {
        this.checked.set(checked);

        listener.onCancel();
    }
}
