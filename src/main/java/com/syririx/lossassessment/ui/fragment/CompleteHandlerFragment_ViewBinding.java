/*
 * Binds the RecyclerView and XRefreshView of a CompleteHandlerFragment from its inflated view and
 * nulls them again on unbind.
 */
package com.syririx.lossassessment.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class CompleteHandlerFragment_ViewBinding implements Unbinder {
    private CompleteHandlerFragment target;

    @UiThread
    public CompleteHandlerFragment_ViewBinding(CompleteHandlerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing from source or has the wrong view
        // type, so the layout must provide both.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.damage_typeRecycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteHandlerFragment target = this.target;
        // Calling unbind a second time throws, because the first call has already cleared the
        // target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.xRefreshView = null;
    }
}
