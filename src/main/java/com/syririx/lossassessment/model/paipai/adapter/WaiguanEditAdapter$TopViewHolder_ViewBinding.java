/*
 * Binds the name text and the pic and delete images of a WaiguanEditAdapter.TopViewHolder to views
 * in a row, looking each one up by id in the given source view and failing if any is absent.
 * unbind clears those three fields and the stored target, and a second unbind throws
 * IllegalStateException.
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

public class WaiguanEditAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private WaiguanEditAdapter.TopViewHolder target;

  @UiThread
  public WaiguanEditAdapter$TopViewHolder_ViewBinding(WaiguanEditAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiguanEditAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.name = null;
    target.pic = null;
    target.delete = null;
  }
}
