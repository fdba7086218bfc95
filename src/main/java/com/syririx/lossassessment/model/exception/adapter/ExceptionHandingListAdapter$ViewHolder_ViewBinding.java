/*
 * Looks up the twelve views of one exception-list row and stores them in the row holder's fields,
 * then nulls them all on unbind. The constructor must run with the inflated row as source before
 * the adapter reads any holder field. Unbind is one-shot because it clears target before touching
 * the fields.
 */
package com.syririx.lossassessment.model.exception.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ExceptionHandingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExceptionHandingListAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing from the row layout or the found
   * view is not of the stated class, so the layout ids and the holder field types must change
   * together.
   */
  @UiThread
  public ExceptionHandingListAdapter$ViewHolder_ViewBinding(ExceptionHandingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llRepairShop = Utils.findRequiredViewAsType(source, R.id.ll_repair_shop, "field 'llRepairShop'", LinearLayout.class);
    target.tvRepairShop = Utils.findRequiredViewAsType(source, R.id.tv_repair_shop, "field 'tvRepairShop'", TextView.class);
    target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'btnOperation'", Button.class);
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionHandingListAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here rather than quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every holder field is null, so binding data into this holder again
    // would throw NullPointerException.
    target.tvPlate = null;
    target.tvStatus = null;
    target.llRepairShop = null;
    target.tvRepairShop = null;
    target.tvException = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.btnOperation = null;
    target.rlOperation = null;
    target.state = null;
    target.tvModel = null;
    target.tvDateTitle = null;
  }
}
