/*
 * Binds ClassifyCarTwoActivity's toolbar, parts list and black overlay, and routes clicks on the
 * overlay to the activity's black method. It keeps its own reference to the overlay so that unbind
 * can remove the click listener after the activity's fields are nulled.
 */
package com.syririx.lossassessment.model.carinfo.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ClassifyCarTwoActivity_ViewBinding implements Unbinder {
    private ClassifyCarTwoActivity target;

    private View blackView;

    @UiThread
    public ClassifyCarTwoActivity_ViewBinding(ClassifyCarTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyCarTwoActivity_ViewBinding(final ClassifyCarTwoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
        View view;
        // The overlay is fetched as a plain View because it serves both as a field and as a click
        // target.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.black, "field 'black' and method 'black'");
        target.black = view;
        blackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a double tap calls black once.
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
        ClassifyCarTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind hits the check above and throws.
        this.target = null;

        target.toolbar = null;
        target.partlist = null;
        target.black = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        blackView.setOnClickListener(null);
        blackView = null;

    }
}
