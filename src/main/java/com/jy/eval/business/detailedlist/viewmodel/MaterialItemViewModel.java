package com.jy.eval.business.detailedlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.business.detailedlist.view.SalvageFeeListView;
import com.jy.eval.table.model.EvalMaterial;

/**
 * Row wrapper for one material. Selected and checked are separate flags, and only checked changes
 * notify the list.
 */
public class MaterialItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean();

    public ObservableBoolean checked  = new ObservableBoolean();

    public EvalMaterial              material;

    /**
     * The row layout reads the material and the row's enabled state under these names: the same
     * material, and the same observable as selected.
     */
    public final EvalMaterial evalMaterial;

    public final ObservableBoolean enable = selected;

    private SalvageFeeListView listener;

    public boolean newItem;

    public MaterialItemViewModel(EvalMaterial material, SalvageFeeListView listener) {
        this.material = material;
        this.evalMaterial = material;
        this.listener = listener;
    }

    /**
     * The flag is set before onCancel so the list reads the new state when it updates its select-all box.
     */
    public void setChecked(boolean checked) {
        this.checked.set(checked);

        listener.onCancel();
    }
}
