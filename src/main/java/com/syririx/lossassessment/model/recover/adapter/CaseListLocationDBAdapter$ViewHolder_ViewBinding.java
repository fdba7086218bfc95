/*
 * Copies the view references of a CaseListLocationDBAdapter.ViewHolder out of an inflated row and
 * clears them again. The constructor finds each of the six ids under the source view with a type
 * check and stores the holder, and unbind nulls those fields and releases the holder. Only one
 * unbind per binding is allowed.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseListLocationDBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseListLocationDBAdapter.ViewHolder target;

  @UiThread
  public CaseListLocationDBAdapter$ViewHolder_ViewBinding(CaseListLocationDBAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_report_number = Utils.findRequiredViewAsType(source, R.id.tv_report_number, "field 'tv_report_number'", TextView.class);
    target.tv_VIN = Utils.findRequiredViewAsType(source, R.id.tv_VIN, "field 'tv_VIN'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The root has to be a RelativeLayout in the row layout; a view of another type with this id
    // fails the typed lookup.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListLocationDBAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carNumber = null;
    target.tv_report_number = null;
    target.tv_VIN = null;
    target.tv_time = null;
    target.ll_root = null;
    target.tv_delete = null;
  }
}
