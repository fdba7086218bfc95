/*
 * Binds the remark row holder's text and container fields to views found by id in the row layout,
 * throwing with the field name if a view is missing or of another type. unbind nulls both fields
 * and throws if the binding was already cleared.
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

public class InspectDetailRemarkSection$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind to mark the binding as cleared.
   */
  private InspectDetailRemarkSection.ItemViewHolder target;

  @UiThread
  public InspectDetailRemarkSection$ItemViewHolder_ViewBinding(
      InspectDetailRemarkSection.ItemViewHolder target, View source) {
    this.target = target;

    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectDetailRemarkSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.llRoot = null;
  }
}
