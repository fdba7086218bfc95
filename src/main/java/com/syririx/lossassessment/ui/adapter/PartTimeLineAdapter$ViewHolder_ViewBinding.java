/*
 * Binds a PartTimeLineAdapter.ViewHolder to its row layout by looking up four required views and
 * storing them in the holder. unbind clears those fields again.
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

public class PartTimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the binding was already released, so a second unbind
   * throws IllegalStateException.
   */
  private PartTimeLineAdapter.ViewHolder holder;

  @UiThread
  public PartTimeLineAdapter$ViewHolder_ViewBinding(PartTimeLineAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the ID is missing or the view is not of the stated type; the
    // description string names the field.
    holder.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    holder.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    holder.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    holder.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeLineAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_time = null;
    holder.tv_remark = null;
    holder.tvTopLine = null;
    holder.tvDot = null;
  }
}
