/*
 * Fills the five TextView fields of an AlreadyOrderAdapter.TopViewHolder from its inflated row and
 * clears them again on unbind. The holder reference is the only state. It is set by the
 * constructor and dropped by the first unbind call, so each instance can be unbound only once.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class AlreadyOrderAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AlreadyOrderAdapter.TopViewHolder holder;

  @UiThread
  public AlreadyOrderAdapter$TopViewHolder_ViewBinding(AlreadyOrderAdapter.TopViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the row lacks the id or the view there is not a TextView; the quoted
    // field name is used only in that error message.
    holder.tv_plate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    holder.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    holder.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    holder.tv_total_acount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tv_total_acount'", TextView.class);
    holder.tv_carMessage = Utils.findRequiredViewAsType(source, R.id.tv_carMessage, "field 'tv_carMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyOrderAdapter.TopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this reference before clearing the fields is what makes any repeated unbind call
    // fail at the check above.
    this.holder = null;

    holder.tv_plate = null;
    holder.tv_data = null;
    holder.tv_part_name = null;
    holder.tv_total_acount = null;
    holder.tv_carMessage = null;
  }
}
