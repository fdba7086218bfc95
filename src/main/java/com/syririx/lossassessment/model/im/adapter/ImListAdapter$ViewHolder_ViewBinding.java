/*
 * Connects the five view fields of an ImListAdapter.ViewHolder to the views with matching ids
 * inside the row, and throws through findRequiredViewAsType when a view is missing or has another
 * type. unbind clears those fields again.
 */
package com.syririx.lossassessment.model.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ImListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImListAdapter.ViewHolder target;

  @UiThread
  public ImListAdapter$ViewHolder_ViewBinding(ImListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.imtypeimg = Utils.findRequiredViewAsType(source, R.id.imtypeimg, "field 'imtypeimg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind reaches the check above and
    // throws.
    this.target = null;

    target.name = null;
    target.num = null;
    target.imtypeimg = null;
    target.content = null;
    target.date = null;
  }
}
