/*
 * Fills the four header text-view fields of a header holder from its row view and clears them on
 * unbind. The target is kept only between these two calls; after unbind it is null, so the binding
 * cannot be reused.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseDetailHeaderViewHolder_ViewBinding implements Unbinder {
  private CaseDetailHeaderViewHolder target;

  @UiThread
  public CaseDetailHeaderViewHolder_ViewBinding(CaseDetailHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name appears in the error message.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'tvHeaderSubtitle'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any second unbind fails at the check above.
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvHeaderSubtitle = null;
    target.tvArrow = null;
    target.tvTag = null;
  }
}
