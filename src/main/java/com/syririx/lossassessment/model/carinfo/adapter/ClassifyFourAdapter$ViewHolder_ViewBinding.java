/*
 * Looks up the name TextView and the checked ImageView of a ClassifyFourAdapter.ViewHolder in its
 * row view and assigns them to the holder, then nulls both fields on unbind so the holder no
 * longer refers to the row's views.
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

public class ClassifyFourAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassifyFourAdapter.ViewHolder target;

    @UiThread
    public ClassifyFourAdapter$ViewHolder_ViewBinding(ClassifyFourAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // Both ids must exist in the inflated row with these view types, or construction throws.
        target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyFourAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind fails fast with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.checked = null;
    }
}
