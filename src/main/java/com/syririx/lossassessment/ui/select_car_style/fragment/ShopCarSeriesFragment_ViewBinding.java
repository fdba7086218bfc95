/*
 * Connects ShopCarSeriesFragment's search box and list to their views in the inflated layout,
 * looking each one up by id and type. unbind clears both fields and may run only once per binding.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ShopCarSeriesFragment_ViewBinding implements Unbinder {
  private ShopCarSeriesFragment target;

  @UiThread
  public ShopCarSeriesFragment_ViewBinding(ShopCarSeriesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type. The
    // quoted field name is used in that error.
    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarSeriesFragment target = this.target;
    // A second unbind has no target left and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
  }
}
