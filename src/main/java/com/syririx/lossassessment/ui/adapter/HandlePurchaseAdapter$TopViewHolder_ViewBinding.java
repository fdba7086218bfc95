/*
 * Binds the nine view fields of HandlePurchaseAdapter.TopViewHolder to views in the row view, and
 * sets them back to null on unbind. ButterKnife.bind in the holder's constructor creates this
 * object. It keeps the holder as its target until unbind, which may run only once.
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

public class HandlePurchaseAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private HandlePurchaseAdapter.TopViewHolder target;

  @UiThread
  public HandlePurchaseAdapter$TopViewHolder_ViewBinding(HandlePurchaseAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row layout with the listed widget type, or this constructor
    // throws an exception with the quoted field name. ivLossState is looked up too, so its id must
    // stay in the layout.
    target.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // stateIm is found under the id state, so renaming either side means changing this line as
    // well as the holder annotation.
    target.stateIm = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateIm'", ImageView.class);
    target.ivLossState = Utils.findRequiredViewAsType(source, R.id.iv_loss_state, "field 'ivLossState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandlePurchaseAdapter.TopViewHolder target = this.target;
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
