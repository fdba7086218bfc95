/*
 * Generated ButterKnife binding that sets the single name label of the parts row holder from the
 * row view and clears it on unbind.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ThreePartsSepareAssemblyAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ThreePartsSepareAssemblyAdapter.TopViewHolder target;

  @UiThread
  public ThreePartsSepareAssemblyAdapter$TopViewHolder_ViewBinding(ThreePartsSepareAssemblyAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPartName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreePartsSepareAssemblyAdapter.TopViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
  }
}
