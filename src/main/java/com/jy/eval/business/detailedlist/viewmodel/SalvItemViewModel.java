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

    /**
     * The row layout reads the row's enabled state under this name: the same observable as
     * selected. A read-only row keeps its unit price fixed.
     */
    public final ObservableBoolean enable = selected;

    public boolean readOnly;

    private SalvListCallback listener;

    public boolean newItem;

    public SalvItemViewModel(EvalSalv salv, SalvListCallback listener) {
        this.salv = salv;
        this.listener = listener;
    }

    /**
     * Set the flag first so onCancel sees the new checked state.
     */
    public void setChecked(boolean checked) {
        this.checked.set(checked);

        listener.onCancel();
    }
}
