/*
 * Binds the name, price and date text views of a price row holder to its fields by id, and unbind
 * nulls them along with the target. A missing id makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PriceinfoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private PriceinfoAdapter.TopViewHolder target;

  @UiThread
  public PriceinfoAdapter$TopViewHolder_ViewBinding(PriceinfoAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceinfoAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.date = null;
  }
}
