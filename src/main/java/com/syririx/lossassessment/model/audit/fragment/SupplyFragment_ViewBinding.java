/*
 * Looks up the single RecyclerView by id when the fragment's view is bound, and sets it to null on
 * unbind. The lookup is required, so a missing id or a view of another type fails at bind time. A
 * second unbind throws, because the first call clears the target.
 */
package com.syririx.lossassessment.model.audit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SupplyFragment_ViewBinding implements Unbinder {
  private SupplyFragment target;

  @UiThread
  public SupplyFragment_ViewBinding(SupplyFragment target, View source) {
    this.target = target;

    target.part_listview = Utils.findRequiredViewAsType(source, R.id.part_listview, "field 'part_listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.part_listview = null;
  }
}
