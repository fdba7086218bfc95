/*
 * Links a DCheckHeaderViewHolder to its title text, subtitle text and root layout in the header
 * view, then clears those links on unbind. The three fields are set only between construction and
 * the single allowed unbind.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCheckHeaderViewHolder_ViewBinding implements Unbinder {
  private DCheckHeaderViewHolder target;

  @UiThread
  public DCheckHeaderViewHolder_ViewBinding(DCheckHeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'tvHeaderSubtitle'", TextView.class);
    // The root must be a LinearLayout. A missing id or a different view type makes the lookup
    // fail, and the message names ll_root.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckHeaderViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvHeaderSubtitle = null;
    target.ll_root = null;
  }
}
