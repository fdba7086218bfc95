/*
 * Backs one row of a material list by holding the material record and the observable flags the row
 * binds to. A check change sets the checked flag first and then tells the owning list view to
 * cancel.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.databinding.ObservableBoolean;

import com.jy.eval.fasteval.fastlist.view.MaterialListView;
import com.jy.eval.table.model.EvalMaterial;

public class MaterialItemViewModel {
    private MaterialListView listView;
    public EvalMaterial material;
    public boolean selected;
    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableBoolean checked = new ObservableBoolean();


    public MaterialItemViewModel(EvalMaterial material, MaterialListView listView) {
        this.material = material;
        this.listView = listView;
    }

    public void setChecked(boolean isChecked) {
        checked.set(isChecked);
        listView.onCancel();
    }

}
