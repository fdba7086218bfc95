/*
 * Binds the two views of a BbyTypeAdapter.ViewHolder to children of its item view and clears them
 * later. The constructor requires R.id.name as a TextView and R.id.rl as a RelativeLayout, and
 * throws if either is missing or of another type. unbind nulls both fields and may be called only
 * once.
 */
package com.syririx.lossassessment.model.bbyp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class BbyTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BbyTypeAdapter.ViewHolder target;

  @UiThread
  public BbyTypeAdapter$ViewHolder_ViewBinding(BbyTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbyTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind sets target to null, and the null check above then makes any second call
    // throw.
    this.target = null;

    target.name = null;
    target.rl = null;
  }
}
