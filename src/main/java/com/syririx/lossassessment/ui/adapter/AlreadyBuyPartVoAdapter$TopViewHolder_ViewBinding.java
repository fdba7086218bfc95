/*
 * Assigns AlreadyBuyPartVoAdapter.TopViewHolder's chat label, time, supplier name and nested part
 * list to the views with their ids, and sets all four back to null on unbind.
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

public class AlreadyBuyPartVoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AlreadyBuyPartVoAdapter.TopViewHolder target;

  @UiThread
  public AlreadyBuyPartVoAdapter$TopViewHolder_ViewBinding(AlreadyBuyPartVoAdapter.TopViewHolder target,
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
    AlreadyBuyPartVoAdapter.TopViewHolder target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kefu = null;
    target.tv_time = null;
    target.tv_supplier = null;
    target.part_recycleview = null;
  }
}
