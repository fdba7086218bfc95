/*
 * Fills the row holder's view fields from an inflated row, and clears them again on unbind. The
 * constructor looks up each of the nine views by id and checks its type. A row layout that lacks
 * any of these ids, or holds a different view class under one, fails when the holder is built, and
 * the quoted field name appears in that failure message. unbind() nulls the same fields and may
 * run only once.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class UnauditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnauditAdapter.ViewHolder target;

  /**
   * Must run on the main thread. source is the row's root view, and the found views are written
   * straight into target's package-visible fields.
   */
  @UiThread
  public UnauditAdapter$ViewHolder_ViewBinding(UnauditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.stateIm = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateIm'", ImageView.class);
    target.ivLossState = Utils.findRequiredViewAsType(source, R.id.iv_loss_state, "field 'ivLossState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnauditAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_Img = null;
    target.tvPlate = null;
    target.tvBrand = null;
    target.tvPartName = null;
    target.tvTotalAcount = null;
    target.tvDate = null;
    target.tvTotalPrice = null;
    target.stateIm = null;
    target.ivLossState = null;
  }
}
