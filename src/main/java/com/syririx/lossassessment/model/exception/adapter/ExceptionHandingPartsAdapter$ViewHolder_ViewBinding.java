/*
 * Binds the title text, status text and separator view of one parts row into the holder's fields,
 * and nulls them on unbind.
 */
package com.syririx.lossassessment.model.exception.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ExceptionHandingPartsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExceptionHandingPartsAdapter.ViewHolder target;

  /**
   * The lookups throw if any of the three ids is missing from the row layout, or if the title or
   * status view is not a TextView.
   */
  @UiThread
  public ExceptionHandingPartsAdapter$ViewHolder_ViewBinding(ExceptionHandingPartsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The separator is taken as a plain View, so any view type is accepted under that id.
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionHandingPartsAdapter.ViewHolder target = this.target;
    // unbind can succeed only once; later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.vSeparator = null;
  }
}
