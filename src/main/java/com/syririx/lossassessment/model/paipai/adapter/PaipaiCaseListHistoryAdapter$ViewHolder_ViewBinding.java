/*
 * Assigns the four typed views and the plain div view of PaipaiCaseListHistoryAdapter.ViewHolder
 * from a row's root view, and sets all five fields back to null on unbind.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PaipaiCaseListHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaipaiCaseListHistoryAdapter.ViewHolder target;

  @UiThread
  public PaipaiCaseListHistoryAdapter$ViewHolder_ViewBinding(PaipaiCaseListHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field if the id is missing or the view has
    // another class.
    target.tv_carNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tv_carNo'", TextView.class);
    target.tv_registNo = Utils.findRequiredViewAsType(source, R.id.tv_registNo, "field 'tv_registNo'", TextView.class);
    target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // div is looked up with no type check because the holder declares it as a plain View.
    target.div = Utils.findRequiredView(source, R.id.div, "field 'div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaipaiCaseListHistoryAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carNo = null;
    target.tv_registNo = null;
    target.tv_vin = null;
    target.ll_root = null;
    target.div = null;
  }
}
