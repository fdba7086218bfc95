/*
 * Connects the nine view fields of FinishPayForAdapter.NotSendViewHolder to views in the not-sent
 * row layout, and nulls them on unbind. ButterKnife.bind in the holder's constructor creates this
 * object, which keeps the holder as its target. Unbind clears that reference first, so a second
 * call throws instead of clearing again.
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

public class FinishPayForAdapter$NotSendViewHolder_ViewBinding implements Unbinder {
  private FinishPayForAdapter.NotSendViewHolder target;

  @UiThread
  public FinishPayForAdapter$NotSendViewHolder_ViewBinding(
      FinishPayForAdapter.NotSendViewHolder target, View source) {
    this.target = target;

    // The row layout must contain every id looked up here, each with the matching widget class. A
    // missing or mismatched view stops construction with an exception that quotes the field name,
    // so dropping a view from the layout means dropping its lookup here and its field in the
    // holder.
    target.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tv_to_price = Utils.findRequiredViewAsType(source, R.id.tv_to_price, "field 'tv_to_price'", TextView.class);
    target.suyuan = Utils.findRequiredViewAsType(source, R.id.suyuan, "field 'suyuan'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishPayForAdapter.NotSendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_Img = null;
    target.tvPlate = null;
    target.tvPartName = null;
    target.tvTotalAcount = null;
    target.tvDate = null;
    target.tvTotalPrice = null;
    target.tv_to_price = null;
    target.suyuan = null;
    target.state = null;
  }
}
