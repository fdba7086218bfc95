/*
 * Binds the name text view of a component row's holder by id, and on unbind sets it back to null.
 * The holder's field holds the view only between construction and the single unbind call that is
 * allowed.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class LargeApprovalPartPriceAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private LargeApprovalPartPriceAdapter.TopViewHolder holder;

  @UiThread
  public LargeApprovalPartPriceAdapter$TopViewHolder_ViewBinding(
      LargeApprovalPartPriceAdapter.TopViewHolder holder, View view) {
    this.holder = holder;

    // This throws if the row has no view with this id or the view is not a TextView, so a layout
    // mismatch shows up as soon as the row is built.
    holder.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeApprovalPartPriceAdapter.TopViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind fails here because the first call already cleared the holder reference.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.name = null;
  }
}
