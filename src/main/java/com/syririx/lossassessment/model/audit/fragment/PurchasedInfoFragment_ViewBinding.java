/*
 * Binds the fragment's four labels and its parts list from the inflated view by id, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails
 * at bind time with the field name in the message. unbind may run only once, because the target is
 * dropped first and a second call throws.
 */
package com.syririx.lossassessment.model.audit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PurchasedInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Null marks the bindings as cleared.
   */
  private PurchasedInfoFragment target;

  @UiThread
  public PurchasedInfoFragment_ViewBinding(PurchasedInfoFragment target, View source) {
    this.target = target;

    target.dingsun = Utils.findRequiredViewAsType(source, R.id.dingsun, "field 'dingsun'", TextView.class);
    target.goumai = Utils.findRequiredViewAsType(source, R.id.goumai, "field 'goumai'", TextView.class);
    target.lirun = Utils.findRequiredViewAsType(source, R.id.lirun, "field 'lirun'", TextView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'profit'", TextView.class);
    target.part_listview = Utils.findRequiredViewAsType(source, R.id.part_listview, "field 'part_listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingsun = null;
    target.goumai = null;
    target.lirun = null;
    target.profit = null;
    target.part_listview = null;
  }
}
