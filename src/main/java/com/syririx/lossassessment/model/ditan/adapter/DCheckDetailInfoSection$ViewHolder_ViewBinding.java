/*
 * Binds the views of a DCheckDetailInfoSection item row into its ViewHolder fields and later
 * releases them. The constructor looks up each view by resource id inside the row's root view and
 * stores it in the matching holder field. unbind clears the binding target and nulls every field,
 * so the holder no longer references its views; it may run only once per binding.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCheckDetailInfoSection$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private DCheckDetailInfoSection.ViewHolder target;

  @UiThread
  public DCheckDetailInfoSection$ViewHolder_ViewBinding(
      DCheckDetailInfoSection.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row layout or the view has another
    // type, the call throws an exception whose message uses the quoted field description. The
    // layout and the holder must therefore stay in step.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPlateNo = Utils.findRequiredViewAsType(source, R.id.tv_plate_no, "field 'tvPlateNo'", TextView.class);
    target.tvRegistNo = Utils.findRequiredViewAsType(source, R.id.tv_regist_no, "field 'tvRegistNo'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvDamageName = Utils.findRequiredViewAsType(source, R.id.tv_damage_name, "field 'tvDamageName'", TextView.class);
    target.tv_damage_phone = Utils.findRequiredViewAsType(source, R.id.tv_damage_phone, "field 'tv_damage_phone'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvResponsibility = Utils.findRequiredViewAsType(source, R.id.tv_responsibility, "field 'tvResponsibility'", TextView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
    target.tvBand = Utils.findRequiredViewAsType(source, R.id.tv_band, "field 'tvBand'", TextView.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    target.ll_order_no = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'll_order_no'", LinearLayout.class);


  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckDetailInfoSection.ViewHolder target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvOrderNo = null;
    target.tvPlateNo = null;
    target.tvRegistNo = null;
    target.tvVin = null;
    target.tvDamageName = null;
    target.tv_damage_phone = null;
    target.tvCarType = null;
    target.tvResponsibility = null;
    target.tvRisk = null;
    target.tvDate = null;
    target.llShowMore = null;
    target.tvBand = null;
    target.tvShowMore = null;
    target.ll_order_no = null;
  }
}
