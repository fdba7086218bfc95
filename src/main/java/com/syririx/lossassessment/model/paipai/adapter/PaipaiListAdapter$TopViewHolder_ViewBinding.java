/*
 * Connects the four TextView and two ImageView fields of PaipaiListAdapter.TopViewHolder to the
 * views with those ids in a row, and nulls them again on unbind.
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

public class PaipaiListAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private PaipaiListAdapter.TopViewHolder target;

  @UiThread
  public PaipaiListAdapter$TopViewHolder_ViewBinding(PaipaiListAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is not of
    // the requested class, so the row layout must supply all six.
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.carno = Utils.findRequiredViewAsType(source, R.id.carno, "field 'carno'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // pic and tag are looked up as ImageViews; the other four are TextViews.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaipaiListAdapter.TopViewHolder target = this.target;
    // target is cleared before the fields, and a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car = null;
    target.carno = null;
    target.change = null;
    target.date = null;
    target.pic = null;
    target.tag = null;
  }
}
