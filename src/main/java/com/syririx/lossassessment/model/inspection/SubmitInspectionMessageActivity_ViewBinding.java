/*
 * Binds the submit-inspection activity's toolbar, submit button, root layout and recycler view
 * into the activity's fields, and sends submit-button clicks to the activity's click method. The
 * binding keeps a reference to the activity and to the button view so that unbind can undo exactly
 * what the constructor set up: it nulls the four fields and removes the listener.
 */
package com.syririx.lossassessment.model.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SubmitInspectionMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private SubmitInspectionMessageActivity target;

    /**
     * Kept only so that unbind can detach the click listener attached below.
     */
    private View btnSubmitView;

    @UiThread
    public SubmitInspectionMessageActivity_ViewBinding(SubmitInspectionMessageActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitInspectionMessageActivity_ViewBinding(final SubmitInspectionMessageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source, so a layout without these
        // views fails at bind time instead of later with a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_submit, "field 'btnSubmit' and method 'click'");
        target.btnSubmit = Utils.castView(view, com.syririx.lossassessment.R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llRootView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitInspectionMessageActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnSubmit = null;
        target.llRootView = null;
        target.recyclerView = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
