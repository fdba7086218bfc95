/*
 * Binds the caption text view and picture image view of an image row holder to its fields by id,
 * and unbind clears them and the target. A missing id makes the constructor throw, and a second
 * unbind call throws.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class WaiguanAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private WaiguanAdapter.TopViewHolder target;

  @UiThread
  public WaiguanAdapter$TopViewHolder_ViewBinding(WaiguanAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiguanAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
  }
}
