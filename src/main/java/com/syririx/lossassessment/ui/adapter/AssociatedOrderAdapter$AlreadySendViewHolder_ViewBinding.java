/*
 * Binds the image, plate, total-price and nested list views of an
 * AssociatedOrderAdapter.AlreadySendViewHolder and releases them on unbind. The holder reference
 * is the only state. unbind clears it along with the four fields, and a repeated call throws.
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

public class AssociatedOrderAdapter$AlreadySendViewHolder_ViewBinding implements Unbinder {
  private AssociatedOrderAdapter.AlreadySendViewHolder holder;

  @UiThread
  public AssociatedOrderAdapter$AlreadySendViewHolder_ViewBinding(
      AssociatedOrderAdapter.AlreadySendViewHolder holder, View source) {
    this.holder = holder;

    holder.mainImg = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainImg'", ImageView.class);
    holder.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    holder.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The view under R.id.mylistview must be a MyListView; any other type fails the type check and
    // the constructor throws.
    holder.myListView = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'myListView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatedOrderAdapter.AlreadySendViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later unbind call hit the check above.
    this.holder = null;

    holder.mainImg = null;
    holder.tvPlate = null;
    holder.tvTotalPrice = null;
    holder.myListView = null;
  }
}
