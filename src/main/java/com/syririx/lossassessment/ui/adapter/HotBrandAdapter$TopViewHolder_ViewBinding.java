/*
 * Connects a HotBrandAdapter.TopViewHolder to the views of one inflated brand row, and later
 * releases them. The constructor finds the brand name TextView and the LinearLayout container by
 * id inside the given view and assigns them to the holder's fields. It throws if either view is
 * absent or of another type. unbind sets both fields back to null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class HotBrandAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private HotBrandAdapter.TopViewHolder target;

  @UiThread
  public HotBrandAdapter$TopViewHolder_ViewBinding(HotBrandAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.carBrandChildNameTv = Utils.findRequiredViewAsType(source, R.id.carBrandChildNameTv, "field 'carBrandChildNameTv'", TextView.class);
    target.ll_car_brand = Utils.findRequiredViewAsType(source, R.id.ll_car_brand, "field 'll_car_brand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBrandAdapter.TopViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carBrandChildNameTv = null;
    target.ll_car_brand = null;
  }
}
