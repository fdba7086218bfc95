/*
 * Binds a ThirteenPartAdapter.TopViewHolder to its layout. It finds the name text, its clickable
 * container, the part picture and the selected tag by id and stores them in the holder. unbind
 * clears all four fields and the stored target.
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

public class ThirteenPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private ThirteenPartAdapter.TopViewHolder target;

    @UiThread
    public ThirteenPartAdapter$TopViewHolder_ViewBinding(ThirteenPartAdapter.TopViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids fails here at construction
        // rather than later with a null field.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.namerl = Utils.findRequiredViewAsType(source, R.id.namerl, "field 'namerl'", RelativeLayout.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirteenPartAdapter.TopViewHolder target = this.target;
        // Calling unbind twice throws, since the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.namerl = null;
        target.pic = null;
        target.tag = null;
    }
}
