/*
 * Wires a SearchPartAdapter.ViewHolder to its item layout. The constructor finds the name text,
 * the checked mark and the delete container by id and stores them in the holder. unbind sets them
 * back to null so the holder drops its view references.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SearchPartAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchPartAdapter.ViewHolder target;

    @UiThread
    public SearchPartAdapter$ViewHolder_ViewBinding(SearchPartAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPartAdapter.ViewHolder target = this.target;
        // A second unbind call finds the target already cleared and throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.checked = null;
        target.delete = null;
    }
}
