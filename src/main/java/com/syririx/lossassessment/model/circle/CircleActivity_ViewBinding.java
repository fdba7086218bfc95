/*
 * Wires CircleActivity's views and click handlers for ButterKnife. The two-argument constructor
 * looks up each view under source, stores it in the activity's fields, and routes toselectpart and
 * both channel tabs through debouncing click listeners. unbind reverses all of this and can run
 * only once.
 */
package com.syririx.lossassessment.model.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.mj.sdk.view.DrawPartView;

public class CircleActivity_ViewBinding implements Unbinder {
  private CircleActivity target;

  /**
   * Listener-bearing views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View toselectpartView;

  private View tvChannel1View;

  private View tvChannel2View;

  @UiThread
  public CircleActivity_ViewBinding(CircleActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleActivity_ViewBinding(final CircleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.toselectpart, "field 'toselectpart' and method 'toselectpart'");
    target.toselectpart = Utils.castView(view, com.syririx.lossassessment.R.id.toselectpart, "field 'toselectpart'", TextView.class);
    toselectpartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toselectpart(p0);
      }
    });
    target.drawpartview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.drawpartview, "field 'drawpartview'", DrawPartView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_channel1, "field 'tv_channel1' and method 'channe'");
    target.tv_channel1 = Utils.castView(view, com.syririx.lossassessment.R.id.tv_channel1, "field 'tv_channel1'", TextView.class);
    tvChannel1View = view;
    // Both tabs call the same channe method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.channe(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_channel2, "field 'tv_channel2' and method 'channe'");
    target.tv_channel2 = Utils.castView(view, com.syririx.lossassessment.R.id.tv_channel2, "field 'tv_channel2'", TextView.class);
    tvChannel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.channe(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleActivity target = this.target;
    // Clearing target first makes a second call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toselectpart = null;
    target.drawpartview = null;
    target.tv_channel1 = null;
    target.tv_channel2 = null;

    toselectpartView.setOnClickListener(null);
    toselectpartView = null;
    tvChannel1View.setOnClickListener(null);
    tvChannel1View = null;
    tvChannel2View.setOnClickListener(null);
    tvChannel2View = null;
  }
}
