/*
 * Fills AuditedFragment's refresh container, list and no-data layout from the fragment's root
 * view, and clears them on unbind. Each lookup is required and typed, so a layout that lacks one
 * of these ids, or holds another view class under it, fails as soon as the binding is made.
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

public class AuditedFragment_ViewBinding implements Unbinder {
  private AuditedFragment target;

  @UiThread
  public AuditedFragment_ViewBinding(AuditedFragment target, View source) {
    this.target = target;

    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditedFragment target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRefreshView = null;
    target.mRecyclerView = null;
    target.llNoData = null;
  }
}
