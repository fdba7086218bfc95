/*
 * Backs one row of an outside-repair list by holding the repair record and the observable flags
 * the row's views bind to. A check change stores the new checked state first and then calls the
 * owning list view's onCancel.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.fasteval.fastlist.view.OutsideRepairListView;
import com.jy.eval.table.model.EvalOutsideRepair;

public class OutsideRepairItemViewModel {
    private OutsideRepairListView listView;
    public EvalOutsideRepair outsideRepair;
    public boolean selected;
    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableBoolean checked = new ObservableBoolean();


    public OutsideRepairItemViewModel(EvalOutsideRepair outsideRepair, OutsideRepairListView listView) {
        this.outsideRepair = outsideRepair;
        this.listView = listView;
    }

    public void setChecked(boolean isChecked) {
        checked.set(isChecked);
        listView.onCancel();
    }

}
