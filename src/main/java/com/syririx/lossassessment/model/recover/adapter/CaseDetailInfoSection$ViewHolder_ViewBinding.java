/*
 * Fills the tip, message and phone text-view fields of a message row holder from its row view, and
 * clears them on unbind. All three lookups are required, so a row layout that lacks any of these
 * ids fails when the holder is created.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseDetailInfoSection$ViewHolder_ViewBinding implements Unbinder {
  private CaseDetailInfoSection.ViewHolder target;

  @UiThread
  public CaseDetailInfoSection$ViewHolder_ViewBinding(CaseDetailInfoSection.ViewHolder target, View source) {
    this.target = target;

    target.tvMessageTip = Utils.findRequiredViewAsType(source, R.id.tv_message_tip, "field 'tvMessageTip'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailInfoSection.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding is spent, and calling unbind again throws.
    this.target = null;

    target.tvMessageTip = null;
    target.tvMessage = null;
    target.tvPhone = null;
  }
}
