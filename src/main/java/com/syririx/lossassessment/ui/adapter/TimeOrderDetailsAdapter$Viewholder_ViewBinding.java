/*
 * Binds and releases the two TextViews of a TimeOrderDetailsAdapter.Viewholder. The constructor
 * looks each view up by id in the row view and stores it in the holder, and unbind sets both
 * fields back to null. The target reference doubles as a flag, so a second unbind throws
 * IllegalStateException.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class TimeOrderDetailsAdapter$Viewholder_ViewBinding implements Unbinder {
  private TimeOrderDetailsAdapter.Viewholder target;

  @UiThread
  public TimeOrderDetailsAdapter$Viewholder_ViewBinding(TimeOrderDetailsAdapter.Viewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_cause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tv_cause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeOrderDetailsAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_cause = null;
  }
}
