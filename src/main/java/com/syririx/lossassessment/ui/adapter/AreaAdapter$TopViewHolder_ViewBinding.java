/*
 * Looks up the single name TextView of an AreaAdapter.TopViewHolder and clears it on unbind; a
 * second unbind call throws because the holder reference is already null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class AreaAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private AreaAdapter.TopViewHolder holder;

  @UiThread
  public AreaAdapter$TopViewHolder_ViewBinding(AreaAdapter.TopViewHolder holder, View source) {
    this.holder = holder;

    // Throws if the row has no R.id.name or if that view is not a TextView.
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter.TopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.name = null;
  }
}
