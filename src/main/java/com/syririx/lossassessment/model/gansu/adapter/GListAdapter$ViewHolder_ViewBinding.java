/*
 * Binds the six TextViews of a GListAdapter.ViewHolder by id in the constructor, each cast to
 * TextView. There are no listeners, so unbind only nulls these fields and can run once.
 */
package com.syririx.lossassessment.model.gansu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class GListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GListAdapter.ViewHolder target;

  @UiThread
  public GListAdapter$ViewHolder_ViewBinding(GListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so a mismatched
    // item layout fails at bind time, not when text is set.
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    target.tv_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tv_orderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GListAdapter.ViewHolder target = this.target;
    // A null target shows that unbind has already run, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carNumber = null;
    target.tv_state = null;
    target.tv_brand = null;
    target.price = null;
    target.tv_manufacturer = null;
    target.tv_orderTime = null;
  }
}
