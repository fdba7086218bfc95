/*
 * Fills the four view fields of a part section's photo-row holder from views found by id in the
 * row layout, and nulls them in unbind. A missing id or a view of another type throws at once,
 * naming the field. unbind may be called only once for each binding.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailPartSection$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check at the top of unbind relies on that.
   */
  private InspectDetailPartSection.ItemViewHolder target;

  @UiThread
  public InspectDetailPartSection$ItemViewHolder_ViewBinding(
      InspectDetailPartSection.ItemViewHolder target, View source) {
    this.target = target;

    target.tvRejectedReason = Utils.findRequiredViewAsType(source, R.id.tv_rejected_reason, "field 'tvRejectedReason'", TextView.class);
    target.ivLeftPhoto = Utils.findRequiredViewAsType(source, R.id.iv_left_photo, "field 'ivLeftPhoto'", ImageView.class);
    target.ivRightPhoto = Utils.findRequiredViewAsType(source, R.id.iv_right_photo, "field 'ivRightPhoto'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectDetailPartSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so any later unbind call hits the exception above.
    this.target = null;

    target.tvRejectedReason = null;
    target.ivLeftPhoto = null;
    target.ivRightPhoto = null;
    target.llRoot = null;
  }
}
