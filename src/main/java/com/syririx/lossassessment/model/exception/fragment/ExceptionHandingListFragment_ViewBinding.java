/*
 * Links the fragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType fails if a view is missing or has the wrong type.
 * Because unbind nulls these fields, the fragment's network callbacks check each view for null
 * before using it.
 */
package com.syririx.lossassessment.model.exception.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class ExceptionHandingListFragment_ViewBinding implements Unbinder {
    private ExceptionHandingListFragment target;

    @UiThread
    public ExceptionHandingListFragment_ViewBinding(ExceptionHandingListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExceptionHandingListFragment target = this.target;
        // A second unbind call throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvNoData = null;
        target.refreshView = null;
    }
}
