/*
 * Binds the top and bottom connector lines and the three text views of one record row into the
 * holder, and nulls them on unbind.
 */
package com.syririx.lossassessment.model.exception.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ExceptionHandingRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExceptionHandingRecordsAdapter.ViewHolder target;

  /**
   * The lookups throw if any id is missing; the two lines are taken as plain Views, while the
   * three texts must be TextViews.
   */
  @UiThread
  public ExceptionHandingRecordsAdapter$ViewHolder_ViewBinding(ExceptionHandingRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'vTopLine'");
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionHandingRecordsAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopLine = null;
    target.vBottomLine = null;
    target.tvDesc = null;
    target.tvRemark = null;
    target.tvDate = null;
  }
}
