/*
 * Looks up the fragment's RecyclerView and count TextView in the inflated view and assigns them to
 * its fields, then clears those fields when unbind is called. Each binding can be unbound only
 * once.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DSelectedPartsFragment_ViewBinding implements Unbinder {
  private DSelectedPartsFragment target;

  @UiThread
  public DSelectedPartsFragment_ViewBinding(DSelectedPartsFragment target, View source) {
    this.target = target;

    // The lookup fails at once if the layout lacks the view or holds a different type.
    target.rvSelectParts = Utils.findRequiredViewAsType(source, R.id.rv_select_parts, "field 'rvSelectParts'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSelectedPartsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectParts = null;
    target.tvNumber = null;
  }
}
