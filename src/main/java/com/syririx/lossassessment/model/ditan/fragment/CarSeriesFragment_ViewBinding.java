/*
 * Butter Knife view binding for CarSeriesFragment: it assigns the required views to the fragment's
 * fields and routes taps on the submit button to target.submit through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind nulls the fields and removes
 * that click listener.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CarSeriesFragment_ViewBinding implements Unbinder {
  private CarSeriesFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View submitView;

  @UiThread
  public CarSeriesFragment_ViewBinding(final CarSeriesFragment target, View source) {
    this.target = target;

    View view;
    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // Throws IllegalStateException when the layout has no submit view. The description names the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesFragment target = this.target;
    // Bindings can be cleared once. A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
    target.nodata = null;
    target.et = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
