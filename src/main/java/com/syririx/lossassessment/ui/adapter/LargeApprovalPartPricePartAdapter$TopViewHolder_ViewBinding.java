/*
 * Looks up the five text views of a part price row by id and stores them in the holder's fields.
 * On unbind it sets them all back to null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class LargeApprovalPartPricePartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private LargeApprovalPartPricePartAdapter.TopViewHolder holder;

  @UiThread
  public LargeApprovalPartPricePartAdapter$TopViewHolder_ViewBinding(
      LargeApprovalPartPricePartAdapter.TopViewHolder holder, View view) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the view is not a TextView. The message names the
    // field, so the missing view is easy to trace.
    holder.brand = Utils.findRequiredViewAsType(view, R.id.brand, "field 'brand'", TextView.class);
    holder.com = Utils.findRequiredViewAsType(view, R.id.com, "field 'com'", TextView.class);
    holder.pinzhi = Utils.findRequiredViewAsType(view, R.id.pinzhi, "field 'pinzhi'", TextView.class);
    holder.lipei = Utils.findRequiredViewAsType(view, R.id.lipei, "field 'lipei'", TextView.class);
    holder.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear the shared reference first and still null the holder's
    // fields. A second call finds null and throws.
    LargeApprovalPartPricePartAdapter.TopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.brand = null;
    holder.com = null;
    holder.pinzhi = null;
    holder.lipei = null;
    holder.price = null;
  }
}
