/*
 * Binds the layout views of DPartListActivity into its fields and routes clicks on the submit,
 * back, copy and other views to the matching methods. The constructor must run after the
 * activity's layout is set, because each lookup fails when its view is missing. unbind later
 * detaches all four click listeners and nulls the fields, and it may be called only once.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jy.eval.R;

public class DPartListActivity_ViewBinding implements Unbinder {
  private DPartListActivity target;

  /**
   * Keeps the submit view so unbind can remove its click listener. The next three fields do the
   * same for the back, copy and other views.
   */
  private View view2131299369;

  private View view2131296519;

  private View view2131296866;

  private View view2131298417;

  @UiThread
  public DPartListActivity_ViewBinding(DPartListActivity target) {
    // Uses the window's decor view as root, so views anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DPartListActivity_ViewBinding(final DPartListActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.list, "field 'list'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'num'", TextView.class);
    // The submit view is both a field and a click target, so it is found once and then cast to
    // Button.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
    view2131299369 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.vin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.vin, "field 'vin'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, 2131296748, "field 'cartype'", TextView.class);
    // The back view is only a click target, and no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.copy, "method 'copy'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.other, "method 'other'");
    view2131298417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DPartListActivity target = this.target;
    // A second unbind throws instead of running on with null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.num = null;
    target.submit = null;
    target.vin = null;
    target.cartype = null;

    // The listeners reach the activity through target, so clearing them drops the views' hold on
    // it.
    view2131299369.setOnClickListener(null);
    view2131299369 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131298417.setOnClickListener(null);
    view2131298417 = null;
  }
}
