/*
 * Copies the view references of a CaseListHistoryAdapter.ViewHolder out of an inflated row and
 * clears them again. The constructor looks up each id under the source view, checking the type of
 * the three text fields and the root layout, and stores the holder; unbind nulls the same fields
 * and drops the stored holder.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseListHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseListHistoryAdapter.ViewHolder target;

  @UiThread
  public CaseListHistoryAdapter$ViewHolder_ViewBinding(CaseListHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_carNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tv_carNo'", TextView.class);
    target.tv_registNo = Utils.findRequiredViewAsType(source, R.id.tv_registNo, "field 'tv_registNo'", TextView.class);
    target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // div is fetched as a plain View, so any view type with that id is accepted.
    target.div = Utils.findRequiredView(source, R.id.div, "field 'div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListHistoryAdapter.ViewHolder target = this.target;
    // The first unbind already set target to null, so a second call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carNo = null;
    target.tv_registNo = null;
    target.tv_vin = null;
    target.ll_root = null;
    target.div = null;
  }
}
