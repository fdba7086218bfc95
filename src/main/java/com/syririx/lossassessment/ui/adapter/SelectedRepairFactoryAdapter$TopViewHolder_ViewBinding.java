/*
 * Looks up the name and address TextViews of a SelectedRepairFactoryAdapter.TopViewHolder in its
 * row view, and on unbind clears them so the holder no longer refers to them.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SelectedRepairFactoryAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private SelectedRepairFactoryAdapter.TopViewHolder holder;

  @UiThread
  public SelectedRepairFactoryAdapter$TopViewHolder_ViewBinding(
      SelectedRepairFactoryAdapter.TopViewHolder holder, View source) {
    this.holder = holder;

    holder.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    holder.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field first makes a repeated unbind throw "Bindings already cleared." rather
    // than silently succeed.
    SelectedRepairFactoryAdapter.TopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_text = null;
    holder.address = null;
  }
}
