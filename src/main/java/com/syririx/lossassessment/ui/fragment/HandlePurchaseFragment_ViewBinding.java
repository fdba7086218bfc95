/*
 * Binds HandlePurchaseFragment's refresh view, list and empty view from the inflated layout and
 * nulls them again on unbind. Each lookup checks both the resource id and the expected view type.
 */
package com.syririx.lossassessment.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class HandlePurchaseFragment_ViewBinding implements Unbinder {
  private HandlePurchaseFragment target;

  @UiThread
  public HandlePurchaseFragment_ViewBinding(HandlePurchaseFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw; the quoted
    // field name goes into that error.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandlePurchaseFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, the fragment's callbacks rely on their null checks of
    // xRefreshView and mRecyclerView.
    target.xRefreshView = null;
    target.mRecyclerView = null;
    target.llNoData = null;
  }
}
