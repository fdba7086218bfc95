package com.jy.eval.business.detailedlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.business.detailedlist.view.PartListView;
import com.jy.eval.table.model.EvalOutsideRepair;

/**
 * Row wrapper for one outside repair. Selected and checked are independent, and only checked
 * notifies the listener.
 */
public class OutsideRepairItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean();

    public ObservableBoolean                        checked         = new ObservableBoolean();

    public EvalOutsideRepair outsideRepair;

    private PartListView listener;

    public boolean newItem;

    public OutsideRepairItemViewModel(EvalOutsideRepair outsideRepair,
                    PartListView listener) {
        this.outsideRepair = outsideRepair;
        this.listener = listener;
    }

    /**
     * Set the flag first; onCancel reads it when it updates the select-all box.
     */
    public void setChecked(boolean checked) {
        this.checked.set(checked);

        listener.onCancel();
    }
}
