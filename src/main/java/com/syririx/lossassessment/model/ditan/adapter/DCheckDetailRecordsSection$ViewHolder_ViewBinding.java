/*
 * Connects a DCheckDetailRecordsSection.ViewHolder to the three text views in its row layout, and
 * later releases them. The constructor fills the fields, and unbind clears them at most once.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCheckDetailRecordsSection$ViewHolder_ViewBinding implements Unbinder {
  private DCheckDetailRecordsSection.ViewHolder target;

  @UiThread
  public DCheckDetailRecordsSection$ViewHolder_ViewBinding(DCheckDetailRecordsSection.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails when the id is absent or the view is not a TextView, and the
    // quoted field name labels that error.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckDetailRecordsSection.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvCount = null;
    target.tvDate = null;
  }
}
