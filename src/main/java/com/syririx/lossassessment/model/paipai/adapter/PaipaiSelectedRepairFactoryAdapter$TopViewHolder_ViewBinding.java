/*
 * Binds the two text views of a repair-factory row holder to its fields by id, and unbind clears
 * them again. Each lookup throws if the row layout lacks the id. unbind nulls the target and
 * throws if it is called a second time.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PaipaiSelectedRepairFactoryAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private PaipaiSelectedRepairFactoryAdapter.TopViewHolder target;

  @UiThread
  public PaipaiSelectedRepairFactoryAdapter$TopViewHolder_ViewBinding(PaipaiSelectedRepairFactoryAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaipaiSelectedRepairFactoryAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.address = null;
  }
}
