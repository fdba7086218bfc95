/*
 * Binds the four view fields of WaitBuyPartVoAdapter.TopViewHolder from a row view and clears them
 * again later. The constructor looks up each id in source through Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind nulls the fields and may be
 * called only once.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class WaitBuyPartVoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private WaitBuyPartVoAdapter.TopViewHolder target;

  @UiThread
  public WaitBuyPartVoAdapter$TopViewHolder_ViewBinding(WaitBuyPartVoAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.part_recycleview = Utils.findRequiredViewAsType(source, R.id.part_recycleview, "field 'part_recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitBuyPartVoAdapter.TopViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the check above.
    this.target = null;

    target.tv_kefu = null;
    target.tv_time = null;
    target.tv_supplier = null;
    target.part_recycleview = null;
  }
}
