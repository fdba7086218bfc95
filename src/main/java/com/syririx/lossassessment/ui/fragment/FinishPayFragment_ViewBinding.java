/*
 * Binds FinishPayFragment's three view fields from the inflated layout and clears them again on
 * unbind. Each field is looked up by its resource id and checked against its expected view type.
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

public class FinishPayFragment_ViewBinding implements Unbinder {
  private FinishPayFragment target;

  @UiThread
  public FinishPayFragment_ViewBinding(FinishPayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishPayFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its callbacks null-check
    // xRefreshView before using it.
    target.xRefreshView = null;
    target.mRecyclerView = null;
    target.llNoData = null;
  }
}
