/*
 * Binds CarYearFragment's views: the constructor looks up the search box, list, no-data panel and
 * text field by id and assigns them to the fragment's fields. It also routes clicks on the submit
 * view to submit(). unbind clears those fields and the click listener, and throws if it is called
 * a second time.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CarYearFragment_ViewBinding implements Unbinder {
    private CarYearFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View submitView;

    @UiThread
    public CarYearFragment_ViewBinding(final CarYearFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        // The debouncing listener ignores repeated clicks that arrive before its reset runs on the
        // main thread, so one tap calls submit() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarYearFragment target = this.target;
        // A second unbind fails loudly instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.autoSearch = null;
        target.mRecyclerView = null;
        target.nodata = null;
        target.et = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
