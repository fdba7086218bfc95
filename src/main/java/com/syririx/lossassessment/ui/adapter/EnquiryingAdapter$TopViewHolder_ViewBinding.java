/*
 * Looks up the six views of an EnquiryingAdapter.TopViewHolder by id when constructed and nulls
 * them on unbind. Only one unbind is allowed, because the second finds target null and throws
 * IllegalStateException.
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

@SuppressWarnings("ALL")
public class EnquiryingAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private EnquiryingAdapter.TopViewHolder target;

  @UiThread
  public EnquiryingAdapter$TopViewHolder_ViewBinding(EnquiryingAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws, naming the field. These ids must match both the
    // row layout and the holder's @BindView annotations.
    target.tv_plate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.tv_total_acount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tv_total_acount'", TextView.class);
    target.tv_carMessage = Utils.findRequiredViewAsType(source, R.id.tv_carMessage, "field 'tv_carMessage'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryingAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails straight away instead of nulling fields twice.
    this.target = null;

    target.tv_plate = null;
    target.tv_data = null;
    target.tv_part_name = null;
    target.tv_total_acount = null;
    target.tv_carMessage = null;
    target.img_state = null;
  }
}
