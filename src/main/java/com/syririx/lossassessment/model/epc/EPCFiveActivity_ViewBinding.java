/*
 * Binds EPCFiveActivity's views from a root view and wires the back and submit views to the
 * activity's back() and submit() methods through debouncing click listeners; unbind() clears all
 * of it.
 */
package com.syririx.lossassessment.model.epc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jy.eval.R;
import com.syririx.lossassessment.widget.ImageLayout;

public class EPCFiveActivity_ViewBinding implements Unbinder {
  private EPCFiveActivity target;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public EPCFiveActivity_ViewBinding(EPCFiveActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCFiveActivity_ViewBinding(final EPCFiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so a layout without one of these views fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    // Click views are kept so unbind can detach their listeners.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl, "field 'rl'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.next, "field 'next'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tag, "field 'tag'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent'", ImageLayout.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'num'", TextView.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCFiveActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views after unbinding.
    target.back = null;
    target.rl = null;
    target.next = null;
    target.tag = null;
    target.layoutContent = null;
    target.submit = null;
    target.num = null;
    target.partlist = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
