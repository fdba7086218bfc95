/*
 * Binds DLIstFragment's refresh view, list and no-data panel by id on construction, and sets all
 * three fields back to null on unbind. Each lookup throws if its view is missing or of another
 * type, and a second unbind throws IllegalStateException instead of running again.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class DLIstFragment_ViewBinding implements Unbinder {
    private DLIstFragment target;

    @UiThread
    public DLIstFragment_ViewBinding(DLIstFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an XRefreshView.
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The llNoData field is bound to the view with id ll_progress.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DLIstFragment target = this.target;
        // This guard stops the bindings from being cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.xRefreshView = null;
        target.mRecyclerView = null;
        target.llNoData = null;
    }
}
