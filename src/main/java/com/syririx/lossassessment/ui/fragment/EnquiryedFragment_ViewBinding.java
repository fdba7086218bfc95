/*
 * Binds the fragment's RecyclerView and XRefreshView fields to the views with the matching ids in
 * source, and clears both fields on unbind. findRequiredViewAsType fails when an id is missing or
 * has the wrong type, and names the field in its message.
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

public class EnquiryedFragment_ViewBinding implements Unbinder {
  private EnquiryedFragment target;

  @UiThread
  public EnquiryedFragment_ViewBinding(EnquiryedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryedFragment target = this.target;
    // unbind works once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.xRefreshView = null;
  }
}
