/*
 * Looks up the seven TextView and ImageView children of a DListAdapter.TopViewHolder row by id and
 * stores them in the holder's fields. unbind clears its own holder reference and then the same
 * seven fields. No click listeners are attached here, because the adapter handles row clicks
 * itself.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DListAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private DListAdapter.TopViewHolder target;

  @UiThread
  public DListAdapter$TopViewHolder_ViewBinding(DListAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the row layout or has a
    // different view type.
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rigist = Utils.findRequiredViewAsType(source, R.id.rigist, "field 'rigist'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.iv_watermark = Utils.findRequiredViewAsType(source, R.id.iv_watermark, "field 'iv_watermark'", ImageView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DListAdapter.TopViewHolder target = this.target;
    // A second unbind throws, because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlate = null;
    target.name = null;
    target.rigist = null;
    target.tvDate = null;
    target.num = null;
    target.iv_watermark = null;
    target.tvStatusDesc = null;
  }
}
