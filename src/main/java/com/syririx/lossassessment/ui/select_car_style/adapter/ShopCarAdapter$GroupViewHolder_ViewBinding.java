/*
 * Binds the series name text and the clickable container of a ShopCarAdapter group row into its
 * holder by id. unbind nulls both fields and throws if called twice.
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

public class ShopCarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.GroupViewHolder holder;

  @UiThread
  public ShopCarAdapter$GroupViewHolder_ViewBinding(ShopCarAdapter.GroupViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws when the id is absent from the inflated group layout or is not of the
    // given type.
    holder.tv_carMessage = Utils.findRequiredViewAsType(source, R.id.tv_carMessage, "field 'tv_carMessage'", TextView.class);
    holder.ll_groups = Utils.findRequiredViewAsType(source, R.id.ll_groups, "field 'll_groups'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes unbind single-use; the first call clears holder and the second throws.
    ShopCarAdapter.GroupViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_carMessage = null;
    holder.ll_groups = null;
  }
}
