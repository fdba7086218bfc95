/*
 * Connects the nine views of a BbyPorderNewAdapter.ViewHolder to their children in the part item
 * view, and clears them on unbind. Each lookup is required and type-checked. A missing id, or a
 * view of a different class, throws while the holder is being built. unbind works once, nulling
 * every field, and later calls throw.
 */
package com.syririx.lossassessment.model.bbyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class BbyPorderNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BbyPorderNewAdapter.ViewHolder target;

  @UiThread
  public BbyPorderNewAdapter$ViewHolder_ViewBinding(BbyPorderNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // lv_type and lv_promotion must be ImageViews in the row layout.
    target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ImageView.class);
    target.lv_promotion = Utils.findRequiredViewAsType(source, R.id.lv_promotion, "field 'lv_promotion'", ImageView.class);
    target.tv_pinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tv_pinzhi'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    // tv_capa and tv_capa1 are looked up as ImageView, so the views with these ids in the layout
    // must be ImageViews, not TextViews.
    target.tv_capa = Utils.findRequiredViewAsType(source, R.id.tv_capa, "field 'tv_capa'", ImageView.class);
    target.tv_capa1 = Utils.findRequiredViewAsType(source, R.id.tv_capa1, "field 'tv_capa1'", ImageView.class);
    // The cart control must be a Button. The adapter gives it a background and a click listener
    // per row.
    target.bt_addShopCar = Utils.findRequiredViewAsType(source, R.id.bt_addShopCar, "field 'bt_addShopCar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbyPorderNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above reject a second unbind.
    this.target = null;

    target.lv_type = null;
    target.lv_promotion = null;
    target.tv_pinzhi = null;
    target.tv_part_name = null;
    target.tv_carType = null;
    target.tv_order_price = null;
    target.tv_capa = null;
    target.tv_capa1 = null;
    target.bt_addShopCar = null;
  }
}
