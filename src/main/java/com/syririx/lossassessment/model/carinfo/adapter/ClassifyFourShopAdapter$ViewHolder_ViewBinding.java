/*
 * Looks up the name TextView and the checked ImageView of a ClassifyFourShopAdapter.ViewHolder in
 * its row view, stores them in the holder, and nulls both again on unbind.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ClassifyFourShopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassifyFourShopAdapter.ViewHolder target;

    @UiThread
    public ClassifyFourShopAdapter$ViewHolder_ViewBinding(ClassifyFourShopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // Throws if the row lacks R.id.checked or that view is not an ImageView, so both fields
        // are set once the constructor returns.
        target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyFourShopAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.checked = null;
    }
}
