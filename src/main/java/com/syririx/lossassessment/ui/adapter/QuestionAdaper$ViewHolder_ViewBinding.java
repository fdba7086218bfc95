/*
 * Binds a QuestionAdaper.ViewHolder's name field to the R.id.name TextView found in the given row
 * view, and unbind clears that field again; unbind may run only once per binding.
 */
package com.syririx.lossassessment.ui.adapter;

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
    // Clearing target before the fields makes a repeated unbind fail fast with
    // IllegalStateException instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
