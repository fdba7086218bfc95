/*
 * Fills the eight view fields of an AssociatedOrderAdapter.NotSendViewHolder from its row: two
 * images and six texts for plate, parts, count, date and prices. The holder reference is the only
 * state; unbind nulls it along with every field, and a second call throws.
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

public class AssociatedOrderAdapter$NotSendViewHolder_ViewBinding implements Unbinder {
  private AssociatedOrderAdapter.NotSendViewHolder holder;

  @UiThread
  public AssociatedOrderAdapter$NotSendViewHolder_ViewBinding(
      AssociatedOrderAdapter.NotSendViewHolder holder, View source) {
    this.holder = holder;

    // Every id must exist in the row with the given widget type; otherwise construction throws
    // with the quoted field name in the message.
    holder.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    holder.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    holder.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    holder.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    holder.tv_to_price = Utils.findRequiredViewAsType(source, R.id.tv_to_price, "field 'tv_to_price'", TextView.class);
    // This ImageView's background is used by the adapter as the order status badge.
    holder.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatedOrderAdapter.NotSendViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this, the null check above rejects any further unbind call.
    this.holder = null;

    holder.main_Img = null;
    holder.tvPlate = null;
    holder.tvPartName = null;
    holder.tvTotalAcount = null;
    holder.tvDate = null;
    holder.tvTotalPrice = null;
    holder.tv_to_price = null;
    holder.state = null;
  }
}
