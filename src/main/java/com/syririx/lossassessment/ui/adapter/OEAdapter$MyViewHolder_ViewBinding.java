/*
 * Binds the three views of an OEAdapter row, one TextView and two ImageViews, into MyViewHolder by
 * id. unbind clears them again and throws if it is called a second time.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class OEAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees this and throws IllegalStateException.
   */
  private OEAdapter.MyViewHolder target;

  @UiThread
  public OEAdapter$MyViewHolder_ViewBinding(OEAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds another view type there.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OEAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.img1 = null;
  }
}
