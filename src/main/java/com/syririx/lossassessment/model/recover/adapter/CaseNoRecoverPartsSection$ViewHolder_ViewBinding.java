/*
 * Copies the view references of a CaseNoRecoverPartsSection.ViewHolder out of an inflated part row
 * and clears them again. The three text fields are checked as TextView and the separator is taken
 * as a plain View; unbind nulls all four and the stored holder and throws on a second call.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseNoRecoverPartsSection$ViewHolder_ViewBinding implements Unbinder {
  private CaseNoRecoverPartsSection.ViewHolder target;

  @UiThread
  public CaseNoRecoverPartsSection$ViewHolder_ViewBinding(CaseNoRecoverPartsSection.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvRecyStatus = Utils.findRequiredViewAsType(source, R.id.tv_recy_status, "field 'tvRecyStatus'", TextView.class);
    // separator is taken without a type check, so any view with that id fits.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseNoRecoverPartsSection.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.tvPartPrice = null;
    target.tvRecyStatus = null;
    target.separator = null;
  }
}
