/*
 * Butter Knife binding for CarSeriesFragment: the constructor finds the search box and the series
 * list by id in the given view and stores them in the fragment's fields, and unbind clears them
 * again.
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

public class CarSeriesFragment_ViewBinding implements Unbinder {
  private CarSeriesFragment target;

  @UiThread
  public CarSeriesFragment_ViewBinding(CarSeriesFragment target, View source) {
    this.target = target;

    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
  }
}
