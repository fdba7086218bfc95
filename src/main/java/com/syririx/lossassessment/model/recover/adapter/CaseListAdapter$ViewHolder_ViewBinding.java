/*
 * Connects each view field of a CaseListAdapter.ViewHolder to the child with the matching id in a
 * case-list row, and detaches them again. The constructor looks up all eleven ids in source and
 * casts each to its field's widget type. unbind nulls the same eleven fields and the stored
 * holder, so a binding can be unbound only once.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which marks the binding as cleared.
   */
  private CaseListAdapter.ViewHolder target;

  @UiThread
  public CaseListAdapter$ViewHolder_ViewBinding(CaseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes ButterKnife throw, naming the quoted field in
    // the message.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
    target.tvRecyStatus = Utils.findRequiredViewAsType(source, R.id.tv_recyStatus, "field 'tvRecyStatus'", TextView.class);
    target.tvReportNumber = Utils.findRequiredViewAsType(source, R.id.tv_report_number, "field 'tvReportNumber'", TextView.class);
    target.llReportName = Utils.findRequiredViewAsType(source, R.id.ll_report_name, "field 'llReportName'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.llVehicleName = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_name, "field 'llVehicleName'", LinearLayout.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the null target and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.cbSelect = null;
    target.tvCarNumber = null;
    target.tvRecyStatus = null;
    target.tvReportNumber = null;
    target.llReportName = null;
    target.tvCarType = null;
    target.llVehicleName = null;
    target.tvFactory = null;
    target.llFactory = null;
    target.tvCancelOrder = null;
    target.llRoot = null;
  }
}
