/*
 * Binds the name text and check box of SelectDamagePeopleAdapter.TopViewHolder to views inside a
 * row, and clears them on unbind. Each lookup throws an exception naming the field if its id is
 * missing or the view has the wrong class.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SelectDamagePeopleAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private SelectDamagePeopleAdapter.TopViewHolder target;

  @UiThread
  public SelectDamagePeopleAdapter$TopViewHolder_ViewBinding(
      SelectDamagePeopleAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.tv_damageName = Utils.findRequiredViewAsType(source, R.id.tv_damageName, "field 'tv_damageName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDamagePeopleAdapter.TopViewHolder target = this.target;
    // Unbinding a second time finds target already null and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_damageName = null;
    target.checkBox = null;
  }
}
