/*
 * Fills and clears the single part-name view of a TwoPartsAssemblyAdapter.TopViewHolder, found by
 * the id tv_name and stored in the field tvPartName. The constructor binds it, and unbind nulls
 * it, throwing IllegalStateException if the bindings were already cleared.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class TwoPartsAssemblyAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private TwoPartsAssemblyAdapter.TopViewHolder target;

  @UiThread
  public TwoPartsAssemblyAdapter$TopViewHolder_ViewBinding(TwoPartsAssemblyAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPartName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoPartsAssemblyAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
  }
}
