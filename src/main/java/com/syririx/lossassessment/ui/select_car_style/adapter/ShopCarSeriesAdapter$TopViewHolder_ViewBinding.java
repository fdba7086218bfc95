/*
 * Binds the single name text view of a ShopCarSeriesAdapter row into its holder by id, and clears
 * it again on unbind. unbind throws if called a second time.
 */
package com.syririx.lossassessment.ui.select_car_style.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ShopCarSeriesAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ShopCarSeriesAdapter.TopViewHolder holder;

  @UiThread
  public ShopCarSeriesAdapter$TopViewHolder_ViewBinding(ShopCarSeriesAdapter.TopViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws if the row layout lacks this id or the view is not a TextView.
    holder.carSeriesChildNameTv = Utils.findRequiredViewAsType(source, R.id.carSeriesChildNameTv, "field 'carSeriesChildNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Single-use: after the first unbind, holder is null and a repeat call throws.
    ShopCarSeriesAdapter.TopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.carSeriesChildNameTv = null;
  }
}
