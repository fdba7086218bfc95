/*
 * Looks up the seven view fields of WaitPayForAdapter.TopViewHolder in a row view and later clears
 * them. Each lookup goes through Utils.findRequiredViewAsType, which gets the field name for its
 * error text, so a missing or mistyped view fails binding at once. unbind drops the target and
 * nulls every field, and throws if it is called again.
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

public class WaitPayForAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private WaitPayForAdapter.TopViewHolder target;

  @UiThread
  public WaitPayForAdapter$TopViewHolder_ViewBinding(WaitPayForAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.stateIm = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateIm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayForAdapter.TopViewHolder target = this.target;
    // Guards against a double unbind, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_Img = null;
    target.tvPlate = null;
    target.tvPartName = null;
    target.tvTotalAcount = null;
    target.tvDate = null;
    target.tvTotalPrice = null;
    target.stateIm = null;
  }
}
