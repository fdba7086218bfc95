/*
 * Binds ClassifyCarFourActivity fields to views from its window. Clicks on the backdrop, cancel
 * and confirm views are routed to the activity's black, back and submit methods. Each click
 * handler is a DebouncingOnClickListener, which ignores repeat clicks arriving in quick
 * succession. The three clickable views are kept in fields so unbind can detach their listeners
 * after clearing the activity's view fields.
 */
package com.syririx.lossassessment.model.carinfo.classify;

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

public class ClassifyCarFourActivity_ViewBinding implements Unbinder {
    private ClassifyCarFourActivity target;

    private View blackView;
    private View backView;
    private View submitView;

    @UiThread
    public ClassifyCarFourActivity_ViewBinding(ClassifyCarFourActivity target) {
        // The one-argument form binds against the window's decor view, so every id must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyCarFourActivity_ViewBinding(final ClassifyCarFourActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
        // black is kept as a plain View, matching the activity's field type, so no cast is needed.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.black, "field 'black' and method 'black'");
        target.black = view;
        blackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.black(p0);
            }
        });
        target.num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'num'", TextView.class);
        // castView throws with the field name in its message if the found view is not a Button.
        view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(view, com.jy.eval.R.id.back, "field 'back'", Button.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyCarFourActivity target = this.target;
        // A repeat unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.partlist = null;
        target.black = null;
        target.num = null;
        target.back = null;
        target.submit = null;

        // Removing the listeners from the saved views stops later clicks from calling into the
        // activity after unbinding.
        blackView.setOnClickListener(null);
        blackView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
