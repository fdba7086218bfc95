/*
 * Connects ShopCarSeriesFragment's search box and series list to their layout views for the
 * butterknife Unbinder, looking each one up as a required view, and nulls both fields on unbind.
 */
package com.syririx.lossassessment.model.ditan.fragment;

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

    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarSeriesFragment target = this.target;
    // A null target marks bindings already released, so any later unbind call throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
  }
}
