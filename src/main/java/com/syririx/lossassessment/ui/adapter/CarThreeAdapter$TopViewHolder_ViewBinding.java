/*
 * Connects a CarThreeAdapter.TopViewHolder to its row: the constructor finds the
 * carSeriesChildNameTv TextView in the source view and assigns it to the holder, and unbind sets
 * it back to null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CarThreeAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CarThreeAdapter.TopViewHolder target;

  @UiThread
  public CarThreeAdapter$TopViewHolder_ViewBinding(CarThreeAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.carSeriesChildNameTv = Utils.findRequiredViewAsType(source, R.id.carSeriesChildNameTv, "field 'carSeriesChildNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarThreeAdapter.TopViewHolder target = this.target;
    // The null check makes a second unbind throw, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carSeriesChildNameTv = null;
  }
}
