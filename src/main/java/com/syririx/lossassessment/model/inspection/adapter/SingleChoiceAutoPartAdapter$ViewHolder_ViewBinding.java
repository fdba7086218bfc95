/*
 * Looks up the single name text view of a part-choice row and assigns it to the holder; unbind
 * clears it and throws if called twice.
 */
package com.syririx.lossassessment.model.inspection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SingleChoiceAutoPartAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SingleChoiceAutoPartAdapter.ViewHolder target;

    @UiThread
    public SingleChoiceAutoPartAdapter$ViewHolder_ViewBinding(
            SingleChoiceAutoPartAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws at bind time if the row layout lacks tv_name.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleChoiceAutoPartAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
