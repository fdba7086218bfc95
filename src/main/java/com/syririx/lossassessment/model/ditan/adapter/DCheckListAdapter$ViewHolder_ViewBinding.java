/*
 * Binds the nine views of a DCheckListAdapter row to the ViewHolder's fields: seven text views, a
 * state image and the registration-number layout. Binding happens once in the constructor. unbind
 * nulls all nine fields and can run only once, since it first clears target.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCheckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DCheckListAdapter.ViewHolder target;

  @UiThread
  public DCheckListAdapter$ViewHolder_ViewBinding(DCheckListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent from the row or the view has a different
    // type. The quoted field name is used in the error message.
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvRegistNo = Utils.findRequiredViewAsType(source, R.id.tv_regist_no, "field 'tvRegistNo'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The field is named stateIm but the layout id is state, so renaming either side must keep
    // this pairing.
    target.stateIm = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateIm'", ImageView.class);
    target.ll_regist_no = Utils.findRequiredViewAsType(source, R.id.ll_regist_no, "field 'll_regist_no'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckListAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated call hits the check and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlate = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvRegistNo = null;
    target.tvSite = null;
    target.tvAddr = null;
    target.tvDate = null;
    target.stateIm = null;
    target.ll_regist_no = null;
  }
}
