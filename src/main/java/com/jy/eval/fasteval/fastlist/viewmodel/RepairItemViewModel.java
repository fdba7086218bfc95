/*
 * Backs one row of a repair list by holding the repair record and the observable flags its views
 * bind to. Edit and delete pass the repair to a FastListView, and a check change updates the flag
 * and then calls onCancel.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.fasteval.fastlist.view.FastListView;
import com.jy.eval.table.model.EvalRepair;

public class RepairItemViewModel {
    private FastListView listView;
    public EvalRepair repair;
    public boolean selected;
    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableBoolean checked = new ObservableBoolean();


    public RepairItemViewModel(EvalRepair repair, FastListView lineListView) {
        this.repair = repair;
        this.listView = lineListView;
    }

    public void onEdit() {
        listView.showRepair(repair);
    }

    /**
     * The record is only passed to the list view's hideRepair; this class does not change it.
     */
    public void onDelete() {
        listView.hideRepair(repair);
    }

    public void setChecked(boolean checked) {
        this.checked.set(checked);
        listView.onCancel();
    }

}
