/*
 * Looks up the toolbar, VIN and model text views, both lists and the copy view of an
 * EPCOneActivity and assigns them to the activity's fields. It also sends clicks on the copy view
 * to the activity's copy() method. The view is searched in a given source, or in the window's
 * decor view by default. unbind() clears all fields and removes the click listener.
 */
package com.syririx.lossassessment.model.epc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.SuperExpandableListView;

public class EPCOneActivity_ViewBinding implements Unbinder {
    private EPCOneActivity target;

    /**
     * Kept so unbind can detach the listener after the activity's copy field has been nulled.
     */
    private View copyView;

    @UiThread
    public EPCOneActivity_ViewBinding(EPCOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EPCOneActivity_ViewBinding(final EPCOneActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.vin, "field 'vin'", TextView.class);
        target.cartype = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.cartype, "field 'cartype'", TextView.class);
        target.one = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.one, "field 'one'", RecyclerView.class);
        target.two = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.two, "field 'two'", SuperExpandableListView.class);
        // The view is fetched once, then used both as the field and as the click target.
        View view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.copy, "field 'copy' and method 'copy'");
        target.copy = Utils.castView(view, com.syririx.lossassessment.R.id.copy, "field 'copy'", TextView.class);
        copyView = view;
        // The debouncing listener routes clicks to copy() and filters out rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EPCOneActivity target = this.target;
        // A second unbind call throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vin = null;
        target.cartype = null;
        target.one = null;
        target.two = null;
        target.copy = null;

        // Removing the listener drops its reference to the activity.
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
