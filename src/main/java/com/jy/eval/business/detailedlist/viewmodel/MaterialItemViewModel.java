package com.jy.eval.business.detailedlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.business.detailedlist.view.SalvageFeeListView;
import com.jy.eval.table.model.EvalMaterial;

/**
 * Row wrapper for one material. Selected and checked are separate flags, and only checked changes
 * trigger a sum refresh.
 */
public class MaterialItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean();

    public ObservableBoolean checked  = new ObservableBoolean();

    public EvalMaterial              material;

    private SalvageFeeListView listener;

    public boolean newItem;

    public MaterialItemViewModel(EvalMaterial material, SalvageFeeListView listener) {
        this.material = material;
        this.listener = listener;
    }

    /**
     * The flag is set before refreshSum so the listener totals the new state.
     */
    public void setChecked(boolean checked) {
        this.checked.set(checked);

        listener.refreshSum();
    }
}
