/*
 * Fills the six view fields of a ShopCarAdapter child-row holder by looking up each id in the row
 * view. The lookup fails if an id is missing or has the wrong type. unbind clears the same fields
 * and can run only once.
 */
package com.syririx.lossassessment.ui.select_car_style.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ShopCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.ChildViewHolder holder;

  @UiThread
  public ShopCarAdapter$ChildViewHolder_ViewBinding(ShopCarAdapter.ChildViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted field name goes into that error.
    holder.tv_engineModel = Utils.findRequiredViewAsType(source, R.id.tv_engineModel, "field 'tv_engineModel'", TextView.class);
    holder.tv_underPanModel = Utils.findRequiredViewAsType(source, R.id.tv_underPanModel, "field 'tv_underPanModel'", TextView.class);
    holder.tv_effluentStandard = Utils.findRequiredViewAsType(source, R.id.tv_effluentStandard, "field 'tv_effluentStandard'", TextView.class);
    holder.tv_gearboxType = Utils.findRequiredViewAsType(source, R.id.tv_gearboxType, "field 'tv_gearboxType'", TextView.class);
    holder.tv_powerType = Utils.findRequiredViewAsType(source, R.id.tv_powerType, "field 'tv_powerType'", TextView.class);
    holder.llcheckLl = Utils.findRequiredViewAsType(source, R.id.llcheckLl, "field 'llcheckLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.ChildViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws, so each binding is released exactly
    // once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Drops the holder reference before nulling its fields, so neither this object nor the holder
    // keeps the row views.
    this.holder = null;

    holder.tv_engineModel = null;
    holder.tv_underPanModel = null;
    holder.tv_effluentStandard = null;
    holder.tv_gearboxType = null;
    holder.tv_powerType = null;
    holder.llcheckLl = null;
  }
}
