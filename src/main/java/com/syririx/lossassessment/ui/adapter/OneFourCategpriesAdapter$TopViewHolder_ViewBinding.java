/*
 * Binds the single name TextView of a OneFourCategpriesAdapter row into TopViewHolder.tvPartName
 * and clears it on unbind. A second unbind throws because the stored target is already null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class OneFourCategpriesAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private OneFourCategpriesAdapter.TopViewHolder target;

  @UiThread
  public OneFourCategpriesAdapter$TopViewHolder_ViewBinding(
      OneFourCategpriesAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with id tv_name.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPartName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFourCategpriesAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
  }
}
