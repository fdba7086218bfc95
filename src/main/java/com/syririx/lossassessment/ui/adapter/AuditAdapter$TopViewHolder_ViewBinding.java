/*
 * Wires the six view fields of an AuditAdapter.TopViewHolder to views found by id in one inflated
 * audit row, and later clears them. The constructor must run with the row view before the holder's
 * fields are read. unbind is one-shot: it nulls target first, so a second call throws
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

public class AuditAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AuditAdapter.TopViewHolder target;

  @UiThread
  public AuditAdapter$TopViewHolder_ViewBinding(AuditAdapter.TopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view has another
    // type, and the quoted field name appears in that message.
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
    AuditAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated unbind hit the null check above.
    this.target = null;

    target.tv_plate = null;
    target.tv_data = null;
    target.tv_part_name = null;
    target.tv_total_acount = null;
    target.tv_carMessage = null;
    target.img_state = null;
  }
}
