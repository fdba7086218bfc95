/*
 * Binds the status row holder's four views (status, rejected reason, rejected time and container)
 * by id. A missing id or wrong type fails with the field's name. unbind nulls all four and throws
 * if the binding was already cleared.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailStatusSection$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private InspectDetailStatusSection.ItemViewHolder target;

  @UiThread
  public InspectDetailStatusSection$ItemViewHolder_ViewBinding(
      InspectDetailStatusSection.ItemViewHolder target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRejectedReason = Utils.findRequiredViewAsType(source, R.id.tv_rejected_reason, "field 'tvRejectedReason'", TextView.class);
    target.tvRejectedTime = Utils.findRequiredViewAsType(source, R.id.tv_rejected_time, "field 'tvRejectedTime'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectDetailStatusSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvRejectedReason = null;
    target.tvRejectedTime = null;
    target.llRoot = null;
  }
}
