/*
 * Binds ThirteenPartActivity's grid, toolbar, submit button and count label through Butter Knife,
 * with submit as the only clickable view. The constructor must run after the layout is set,
 * because each lookup is required and throws IllegalStateException if the view is absent or of the
 * wrong class. unbind() clears the fields and the listener, and throws if called a second time.
 */
package com.syririx.lossassessment.model.carinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ThirteenPartActivity_ViewBinding implements Unbinder {

    private ThirteenPartActivity target;

    private View submitView;

    @UiThread
    public ThirteenPartActivity_ViewBinding(ThirteenPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirteenPartActivity_ViewBinding(final ThirteenPartActivity target, View source) {
        this.target = target;

        View view;
        target.partlist = Utils.findRequiredViewAsType(source, 2131298607, "field 'partlist'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, 2131299369, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, 2131299369, "field 'submit'", Button.class);
        submitView = view;
        // Passes the clicked view on to submit(View). Debouncing keeps a fast second tap from
        // submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        target.num = Utils.findRequiredViewAsType(source, 2131298368, "field 'num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a repeated unbind() fail fast.
        ThirteenPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.partlist = null;
        target.toolbar = null;
        target.submit = null;
        target.num = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
