/*
 * Wires a part-section header holder's four view fields to views found by id in the header layout,
 * and clears them again in unbind. Each lookup checks that the id exists and that the view has the
 * expected type. If either check fails it throws at once, with a message naming the field. unbind
 * may run only once per binding.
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

public class InspectDetailPartSection$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private InspectDetailPartSection.HeaderViewHolder target;

  @UiThread
  public InspectDetailPartSection$HeaderViewHolder_ViewBinding(
      InspectDetailPartSection.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvInspectResult = Utils.findRequiredViewAsType(source, R.id.tv_inspect_result, "field 'tvInspectResult'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectDetailPartSection.HeaderViewHolder target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.tvInspectResult = null;
    target.ivArrow = null;
    target.llRoot = null;
  }
}
