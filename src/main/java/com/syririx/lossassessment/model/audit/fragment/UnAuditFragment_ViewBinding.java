/*
 * Finds the refresh container, the list and the empty-state layout by id when the fragment view is
 * bound, and sets them to null on unbind. Each lookup is required, so a missing id or a view of
 * the wrong type fails at bind time and names the field. unbind clears the target first, so a
 * second call throws IllegalStateException instead of clearing twice.
 */
package com.syririx.lossassessment.model.audit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class UnAuditFragment_ViewBinding implements Unbinder {
  private UnAuditFragment target;

  @UiThread
  public UnAuditFragment_ViewBinding(UnAuditFragment target, View source) {
    this.target = target;

    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xre, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBase, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnAuditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRefreshView = null;
    target.mRecyclerView = null;
    target.llNoData = null;
  }
}
