/*
 * Connects a LargeApprovalListAdapter.ViewHolder to the views of one row of the
 * item_myworklist_layout list. The constructor looks up six TextViews and one ImageView by id in
 * the given view and assigns each to the matching holder field. It throws if a view is missing or
 * has another type, so the row layout must contain all seven ids. unbind sets the seven fields
 * back to null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class LargeApprovalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LargeApprovalListAdapter.ViewHolder target;

  @UiThread
  public LargeApprovalListAdapter$ViewHolder_ViewBinding(LargeApprovalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    target.tv_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tv_orderTime'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.iv_top_tag = Utils.findRequiredViewAsType(source, R.id.iv_top_tag, "field 'iv_top_tag'", ImageView.class);
    // tv_registNo is bound like the other fields, even though the adapter shows or hides it per
    // row.
    target.tv_registNo = Utils.findRequiredViewAsType(source, R.id.tv_registNo, "field 'tv_registNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeApprovalListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carNumber = null;
    target.tv_name = null;
    target.tv_manufacturer = null;
    target.tv_orderTime = null;
    target.tv_state = null;
    target.iv_top_tag = null;
    target.tv_registNo = null;
  }
}
