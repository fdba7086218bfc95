/*
 * Binds the five TextViews of a WaitSubmitAdapter.ViewHolder to views found by id inside one item
 * view, and clears them on unbind. Construct it with the holder and its inflated item view, and
 * call unbind at most once.
 */
package com.syririx.lossassessment.model.waitsubmitdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class WaitSubmitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitSubmitAdapter.ViewHolder target;

  @UiThread
  public WaitSubmitAdapter$ViewHolder_ViewBinding(WaitSubmitAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the item view or the view is not a
    // TextView. The quoted text names the field in that error message.
    target.referenceType = Utils.findRequiredViewAsType(source, R.id.referenceType, "field 'referenceType'", TextView.class);
    target.partsName = Utils.findRequiredViewAsType(source, R.id.partsName, "field 'partsName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.partsOe = Utils.findRequiredViewAsType(source, R.id.partsOe, "field 'partsOe'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSubmitAdapter.ViewHolder target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referenceType = null;
    target.partsName = null;
    target.number = null;
    target.partsOe = null;
    target.price = null;
  }
}
