/*
 * Connects the five view fields of a PurchasedInfoItemAdapter TopViewHolder to views found by id
 * in the row, and clears them in unbind. Each lookup throws if its view is missing or has the
 * wrong type. unbind throws on a second call because target is already null.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PurchasedInfoItemAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, which is how a repeated unbind is detected.
   */
  private PurchasedInfoItemAdapter.TopViewHolder target;

  @UiThread
  public PurchasedInfoItemAdapter$TopViewHolder_ViewBinding(
      PurchasedInfoItemAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_quality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tv_quality'", TextView.class);
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.offerTime = Utils.findRequiredViewAsType(source, R.id.offerTime, "field 'offerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedInfoItemAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, and the local copy is used to null them.
    this.target = null;

    target.tv_price = null;
    target.tv_quality = null;
    target.tv_profit = null;
    target.tag = null;
    target.offerTime = null;
  }
}
