/*
 * Connects EPCCircleActivity's view fields to views found under a source view and sends clicks on
 * back and submit to the activity's back() and submit() methods. The two-argument constructor does
 * the work, and the one-argument form starts its search from the window's decor view. Ids come
 * from two resource classes, the imported com.jy.eval.R and the fully qualified
 * com.syririx.lossassessment.R. unbind clears every field and listener set here and can run only
 * once.
 */
package com.syririx.lossassessment.model.epc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jy.eval.R;
import com.syririx.lossassessment.widget.ImageLayout;

public class EPCCircleActivity_ViewBinding implements Unbinder {
    private EPCCircleActivity target;

    private View backView;
    private View submitView;

    @UiThread
    public EPCCircleActivity_ViewBinding(EPCCircleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EPCCircleActivity_ViewBinding(final EPCCircleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing from the layout, so every id looked up
        // here must exist in the activity's layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
        // double tap runs back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.rl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl, "field 'rl'", RelativeLayout.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
        target.tag = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tag, "field 'tag'", TextView.class);

        target.layoutContent = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent'", ImageLayout.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        // Submit uses the same debouncing, so a double tap does not start two navigations from
        // submit().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.partlist = Utils.findRequiredViewAsType(source, R.id.partlist, "field 'partlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EPCCircleActivity target = this.target;
        // A second unbind throws instead of clearing state that is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.rl = null;
        target.next = null;
        target.tag = null;
        target.layoutContent = null;
        target.submit = null;
        target.num = null;
        target.partlist = null;
        // Removing the listeners drops their references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
