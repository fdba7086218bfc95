/*
 * Binds the nine views of a submitted-damage row into the AuditedAdapter holder by resource id,
 * and releases them on unbind. The constructor keeps the holder so that unbind can null exactly
 * the fields it filled. A second unbind throws instead of repeating the work.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class AuditedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private AuditedAdapter.ViewHolder target;

  @UiThread
  public AuditedAdapter$ViewHolder_ViewBinding(AuditedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is absent under the source view or
    // the view has another type. A layout lacking any of these ids therefore cannot be bound.
    target.main_Img = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'main_Img'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.stateIm = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateIm'", ImageView.class);
    target.ivLossState = Utils.findRequiredViewAsType(source, R.id.iv_loss_state, "field 'ivLossState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditedAdapter.ViewHolder target = this.target;
    // Guards against clearing twice, for example when two teardown paths both call unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.main_Img = null;
    target.tvPlate = null;
    target.tvBrand = null;
    target.tvPartName = null;
    target.tvTotalAcount = null;
    target.tvDate = null;
    target.tvTotalPrice = null;
    target.stateIm = null;
    target.ivLossState = null;
  }
}
