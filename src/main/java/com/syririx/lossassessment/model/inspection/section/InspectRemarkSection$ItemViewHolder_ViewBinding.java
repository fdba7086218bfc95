/*
 * Connects the remark ItemViewHolder's EditText field to the remark view in the item layout, and
 * clears it on unbind. The holder reference is dropped first, so a repeated unbind throws instead
 * of running again.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectRemarkSection$ItemViewHolder_ViewBinding implements Unbinder {
  private InspectRemarkSection.ItemViewHolder target;

  @UiThread
  public InspectRemarkSection$ItemViewHolder_ViewBinding(InspectRemarkSection.ItemViewHolder target,
      View source) {
    this.target = target;

    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectRemarkSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;
  }
}
