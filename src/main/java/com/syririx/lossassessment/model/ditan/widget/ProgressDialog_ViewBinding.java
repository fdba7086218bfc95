/*
 * Connects a ProgressDialog's list and cancel fields to views found under a source view and sends
 * cancel clicks to the dialog's black method. ButterKnife.bind(dialog, rootView) in ProgressDialog
 * reaches the two-argument constructor. unbind reverses every assignment made there and may run
 * only once.
 */
package com.syririx.lossassessment.model.ditan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ProgressDialog_ViewBinding implements Unbinder {
    private ProgressDialog target;

    private View cancelView;

    @UiThread
    public ProgressDialog_ViewBinding(ProgressDialog target) {
        // With no source view given, the lookup starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgressDialog_ViewBinding(final ProgressDialog target, View source) {
        this.target = target;

        View view;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // findRequiredView throws if the layout lacks the id, so both ids must exist in the
        // inflated layout.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'black'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.black(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressDialog target = this.target;
        // A second unbind fails at once instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.cancel = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }


}
