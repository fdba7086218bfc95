/*
 * Binds the inspection detail screen's views into an InspectDetailActivity's fields and sends
 * clicks on two of its buttons to the activity's onViewClicked. The constructor looks up each
 * required view in a root view, which defaults to the window's decor view. It keeps the two
 * clickable views so their listeners can be removed later. unbind clears every field and listener.
 * It can succeed only once, and a second call throws.
 */
package com.syririx.lossassessment.model.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class InspectDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private InspectDetailActivity target;

    /**
     * Kept only so that unbind can detach the click listener set on this view.
     */
    private View btnRepeatView;
    private View btnCancelView;

    @UiThread
    public InspectDetailActivity_ViewBinding(InspectDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectDetailActivity_ViewBinding(final InspectDetailActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the imported R of the OCR UI package, while every other id
        // here comes from the app's own R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // Fetched first as a plain View because the same view is both cast into the field and
        // given a click listener below.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_repeat, "field 'btnRepeat' and method 'onViewClicked'");
        target.btnRepeat = Utils.castView(view, com.syririx.lossassessment.R.id.btn_repeat, "field 'btnRepeat'", Button.class);
        btnRepeatView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Both buttons
        // forward to the same onViewClicked, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, com.syririx.lossassessment.R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOperation = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectDetailActivity target = this.target;
        // A second call fails loudly here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that any later call reaches the check above.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.btnSubmit = null;
        target.btnRepeat = null;
        target.btnCancel = null;
        target.llOperation = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the activity.
        btnRepeatView.setOnClickListener(null);
        btnRepeatView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
