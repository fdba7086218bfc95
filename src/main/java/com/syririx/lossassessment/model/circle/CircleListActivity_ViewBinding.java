/*
 * Wires CircleListActivity's toolbar, part list, submit button and count label for ButterKnife.
 * The submit button is routed through a debouncing listener to onclick. unbind nulls these fields,
 * detaches the listener, and throws if it is called again.
 */
package com.syririx.lossassessment.model.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class CircleListActivity_ViewBinding implements Unbinder {
  private CircleListActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View submitView;

  @UiThread
  public CircleListActivity_ViewBinding(CircleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleListActivity_ViewBinding(final CircleListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    // findRequiredView throws if submit is missing; the description names both the field and the
    // onclick method for that error.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'onclick'");
    target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleListActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.partlist = null;
    target.submit = null;
    target.num = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
