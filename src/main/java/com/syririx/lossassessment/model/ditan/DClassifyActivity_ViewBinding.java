/*
 * Looks up each view the activity declares by id, casts it to the field's type and stores it in
 * the activity. It also attaches click listeners that call copy() and submit(View). A required id
 * missing from the layout makes binding fail. unbind clears these fields and listeners and may run
 * only once.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DClassifyActivity_ViewBinding implements Unbinder {
  private DClassifyActivity target;

  private View copyView;

  private View submitView;

  @UiThread
  public DClassifyActivity_ViewBinding(DClassifyActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DClassifyActivity_ViewBinding(final DClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, R.id.cartype, "field 'cartype'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RecyclerView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'copy'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    // A debouncing listener, so taps in quick succession do not run copy() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copy();
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // submit receives the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DClassifyActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vin = null;
    target.cartype = null;
    target.one = null;
    target.two = null;
    target.copy = null;
    target.num = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    copyView.setOnClickListener(null);
    copyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
