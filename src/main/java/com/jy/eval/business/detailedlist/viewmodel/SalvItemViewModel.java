package com.jy.eval.business.detailedlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.business.detailedlist.view.SalvListCallback;
import com.jy.eval.table.model.EvalSalv;

/**
 * Row wrapper for one salvage item. Selected and checked are separate flags.
 */
public class SalvItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean();

    public ObservableBoolean                        checked         = new ObservableBoolean();

    public EvalSalv salv;

    private SalvListCallback listener;

    public boolean newItem;

    public SalvItemViewModel(EvalSalv salv, SalvListCallback listener) {
        this.salv = salv;
        this.listener = listener;
    }

    /**
     * Set the flag first so refreshSum sees the new checked state.
     */
    public void setChecked(boolean checked) {
        this.checked.set(checked);

        listener.refreshSum();
    }
}
