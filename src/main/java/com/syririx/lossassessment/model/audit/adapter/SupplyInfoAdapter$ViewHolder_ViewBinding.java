/*
 * Connects the five view fields of a SupplyInfoAdapter ViewHolder to views found by id in the row,
 * and clears them in unbind. A missing or wrongly typed view makes the constructor throw. unbind
 * may succeed only once, because a second call finds target already null and throws.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SupplyInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it, and unbind relies on that to reject a repeat
   * call.
   */
  private SupplyInfoAdapter.ViewHolder target;

  @UiThread
  public SupplyInfoAdapter$ViewHolder_ViewBinding(SupplyInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.orderno = Utils.findRequiredViewAsType(source, R.id.orderno, "field 'orderno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, and the local copy is used to null them.
    this.target = null;

    target.name = null;
    target.num = null;
    target.price = null;
    target.percent = null;
    target.orderno = null;
  }
}
