/*
 * Binds the single name text view of QuestionAdaper.ViewHolder from a row view by id and type. On
 * unbind it clears that field and its own target, and a second unbind throws
 * IllegalStateException.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class QuestionAdaper$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdaper.ViewHolder target;

  @UiThread
  public QuestionAdaper$ViewHolder_ViewBinding(QuestionAdaper.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdaper.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
