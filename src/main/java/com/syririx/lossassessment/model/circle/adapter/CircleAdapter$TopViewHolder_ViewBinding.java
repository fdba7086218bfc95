/*
 * Fills CircleAdapter.TopViewHolder's name, OE, add button, add-label and image fields from one
 * row's views by id. unbind sets them back to null and throws if it is called twice.
 */
package com.syririx.lossassessment.model.circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CircleAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private CircleAdapter.TopViewHolder target;

    @UiThread
    public CircleAdapter$TopViewHolder_ViewBinding(CircleAdapter.TopViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the row layout lacks the id or the view has
        // another type, so a wrong layout fails at bind time.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
        target.addtv = Utils.findRequiredViewAsType(source, R.id.addtv, "field 'addtv'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleAdapter.TopViewHolder target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.oe = null;
        target.add = null;
        target.addtv = null;
        target.img = null;
    }
}
