/*
 * Connects a CarBrandAdapter.TopViewHolder to a plain brand row: the constructor finds the brand
 * name TextView and the LinearLayout container in the source view and assigns both to the holder,
 * and unbind sets both back to null.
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

public class CarBrandAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CarBrandAdapter.TopViewHolder target;

  @UiThread
  public CarBrandAdapter$TopViewHolder_ViewBinding(CarBrandAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated widget type, and the library fails the
    // lookup otherwise.
    target.carBrandChildNameTv = Utils.findRequiredViewAsType(source, R.id.carBrandChildNameTv, "field 'carBrandChildNameTv'", TextView.class);
    target.ll_car_brand = Utils.findRequiredViewAsType(source, R.id.ll_car_brand, "field 'll_car_brand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandAdapter.TopViewHolder target = this.target;
    // Repeated unbind calls throw here because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carBrandChildNameTv = null;
    target.ll_car_brand = null;
  }
}
