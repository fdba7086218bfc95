/*
 * Connects an ItemViewHolder's four view fields to the views found by id in the traceability item
 * layout, and later clears them. The constructor looks up each view in the given source view, and
 * the title and text views are also checked to be TextViews.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailTraceabilitySection$ItemViewHolder_ViewBinding implements Unbinder {
  private InspectDetailTraceabilitySection.ItemViewHolder target;

  @UiThread
  public InspectDetailTraceabilitySection$ItemViewHolder_ViewBinding(
      InspectDetailTraceabilitySection.ItemViewHolder target, View source) {
    this.target = target;

    target.vTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'vTopLine'");
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectDetailTraceabilitySection.ItemViewHolder target = this.target;
    // The holder reference is dropped before the fields are cleared, so a second unbind call ends
    // here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopLine = null;
    target.vBottomLine = null;
    target.tvTitle = null;
    target.tvText = null;
  }
}
