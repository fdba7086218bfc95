/*
 * Looks up the VIN and car-type text views for HistoryVinAdapter.ViewHolder in the row view, and
 * clears them on unbind. Both ids must be present as TextViews, or construction fails with an
 * exception naming the field. ButterKnife.bind in the holder's constructor creates this object,
 * and a second unbind throws because the target is already null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class HistoryVinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryVinAdapter.ViewHolder target;

  @UiThread
  public HistoryVinAdapter$ViewHolder_ViewBinding(HistoryVinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vin = null;
    target.tv_carType = null;
  }
}
