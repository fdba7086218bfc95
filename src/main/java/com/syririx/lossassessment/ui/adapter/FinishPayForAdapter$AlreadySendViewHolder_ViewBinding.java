/*
 * Fills the four view fields of FinishPayForAdapter.AlreadySendViewHolder from the row view, and
 * sets them back to null on unbind. ButterKnife.bind in the holder's constructor creates this
 * object, so every field is set before onBindViewHolder uses it. The holder stays the target until
 * unbind, which may run only once.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.MyListView;

public class FinishPayForAdapter$AlreadySendViewHolder_ViewBinding implements Unbinder {
  private FinishPayForAdapter.AlreadySendViewHolder target;

  @UiThread
  public FinishPayForAdapter$AlreadySendViewHolder_ViewBinding(
      FinishPayForAdapter.AlreadySendViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has another type, so the layout must keep all four ids.
    target.mainImg = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainImg'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'myListView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishPayForAdapter.AlreadySendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainImg = null;
    target.tvPlate = null;
    target.tvTotalPrice = null;
    target.myListView = null;
  }
}
