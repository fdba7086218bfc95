/*
 * Binds DCommonPartsFragment's parts list view on construction and clears it on unbind; a second
 * unbind throws.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCommonPartsFragment_ViewBinding implements Unbinder {
    private DCommonPartsFragment target;

    @UiThread
    public DCommonPartsFragment_ViewBinding(DCommonPartsFragment target, View source) {
        this.target = target;

        // This throws if the layout lacks rv_parts_list or it is not a RecyclerView.
        target.rvPartsList = Utils.findRequiredViewAsType(source, R.id.rv_parts_list, "field 'rvPartsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DCommonPartsFragment target = this.target;
        // This guard prevents the binding from being cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvPartsList = null;
    }
}
