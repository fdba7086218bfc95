/*
 * Copies the three text view references of a CaseMessageAdapter.ViewHolder out of an inflated row,
 * each checked as a TextView, and clears them again. unbind nulls those fields and the stored
 * holder, and may run only once per binding.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseMessageAdapter.ViewHolder target;

  @UiThread
  public CaseMessageAdapter$ViewHolder_ViewBinding(CaseMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_message_tip = Utils.findRequiredViewAsType(source, R.id.tv_message_tip, "field 'tv_message_tip'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseMessageAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message_tip = null;
    target.tv_message = null;
    target.tv_phone = null;
  }
}
