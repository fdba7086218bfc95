/*
 * Binds the views of AuditDetialActivity's layout into the activity's fields and wires the submit
 * button to the activity's black method. The constructor looks up each view under the source view
 * and stores it. unbind later nulls those same fields and detaches the click listener, and it may
 * run only once per binding. The toolbar and submit ids come from the imported com.baidu.ocr.ui.R,
 * and the rest come from the app's own R class.
 */
package com.syririx.lossassessment.model.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class AuditDetialActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AuditDetialActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the submit button after the
   * activity's field has been cleared.
   */
  private View submitView;

  @UiThread
  public AuditDetialActivity_ViewBinding(AuditDetialActivity target) {
    // Uses the window's decor view as the search root, so every id can sit anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditDetialActivity_ViewBinding(final AuditDetialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field, so a layout change shows up at bind time rather than as a later
    // null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvlicenseno = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvlicenseno, "field 'tvlicenseno'", TextView.class);
    target.tvbrand = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvbrand, "field 'tvbrand'", TextView.class);
    target.tvvin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvvin, "field 'tvvin'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvregistNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvregistno, "field 'tvregistNo'", TextView.class);
    target.tvrepair = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvrepair, "field 'tvrepair'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.total, "field 'total'", TextView.class);
    target.subduction = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.subduction, "field 'subduction'", TextView.class);
    // The submit view is fetched once and then cast, stored and given a listener, because it feeds
    // both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'black'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one is
    // handled, so a fast double tap calls black once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.black(clicked);
      }
    });
    target.submit_ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.submit_ll, "field 'submit_ll'", LinearLayout.class);
    target.part_listview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_listview, "field 'part_listview'", RecyclerView.class);
    target.llregistNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llregistno, "field 'llregistNo'", LinearLayout.class);
    target.llvin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llvin, "field 'llvin'", LinearLayout.class);
    target.lllicenseno = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.lllicenseno, "field 'lllicenseno'", LinearLayout.class);
    target.llbrand = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llbrand, "field 'llbrand'", LinearLayout.class);
    target.llrepair = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llrepair, "field 'llrepair'", LinearLayout.class);
    target.lltime = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.lltime, "field 'lltime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check must come before touching submitView: on a second call submitView is already
    // null and would fail with a NullPointerException instead of the clear IllegalStateException.
    AuditDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvlicenseno = null;
    target.tvbrand = null;
    target.tvvin = null;
    target.tvtime = null;
    target.tvregistNo = null;
    target.tvrepair = null;
    target.total = null;
    target.subduction = null;
    target.submit = null;
    target.submit_ll = null;
    target.part_listview = null;
    target.llregistNo = null;
    target.llvin = null;
    target.lllicenseno = null;
    target.llbrand = null;
    target.llrepair = null;
    target.lltime = null;

    // Removing the listener drops the reference to the activity that the view held through the
    // anonymous listener.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
