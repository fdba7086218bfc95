/*
 * Connects a CarBrandAdapter.HisViewHolder to its layout: the constructor looks up the
 * hot_recycler_view RecyclerView inside the source view and stores it in the holder, and unbind
 * later releases that reference.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CarBrandAdapter$HisViewHolder_ViewBinding implements Unbinder {
  private CarBrandAdapter.HisViewHolder target;

  @UiThread
  public CarBrandAdapter$HisViewHolder_ViewBinding(CarBrandAdapter.HisViewHolder target,
      View source) {
    this.target = target;

    target.hot_recycler_view = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'hot_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandAdapter.HisViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_recycler_view = null;
  }
}
