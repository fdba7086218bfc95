/*
 * Finds the name text and the img and img1 tag images in an OEAdapter.MyViewHolder's item view and
 * stores them in the holder, throwing if an id is missing or has the wrong type. unbind nulls
 * those three fields and throws if called a second time.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class OEAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OEAdapter.MyViewHolder target;

  @UiThread
  public OEAdapter$MyViewHolder_ViewBinding(OEAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OEAdapter.MyViewHolder target = this.target;
    // this.target doubles as the "still bound" flag, and clearing it before the fields makes a
    // repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.img1 = null;
  }
}
