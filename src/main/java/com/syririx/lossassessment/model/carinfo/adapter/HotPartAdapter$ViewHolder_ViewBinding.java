/*
 * Finds the name TextView and the namerl RelativeLayout of a HotPartAdapter.ViewHolder in the row
 * view by id, assigns them to the holder, and clears both on unbind.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class HotPartAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HotPartAdapter.ViewHolder target;

    @UiThread
    public HotPartAdapter$ViewHolder_ViewBinding(HotPartAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // findRequiredViewAsType throws unless R.id.namerl exists in the row and is a
        // RelativeLayout.
        target.namerl = Utils.findRequiredViewAsType(source, R.id.namerl, "field 'namerl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotPartAdapter.ViewHolder target = this.target;
        // A binding can be released once; a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.namerl = null;
    }
}
