/*
 * Fills a NormalPartAdapter.TopViewHolder's name text and its enclosing namerl layout from the
 * item view, throwing if either id is missing or has the wrong type. unbind clears both fields and
 * may run only once.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class NormalPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private NormalPartAdapter.TopViewHolder target;

  @UiThread
  public NormalPartAdapter$TopViewHolder_ViewBinding(NormalPartAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to TextView in one step, and its failure
    // message names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.namerl = Utils.findRequiredViewAsType(source, R.id.namerl, "field 'namerl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalPartAdapter.TopViewHolder target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.namerl = null;
  }
}
