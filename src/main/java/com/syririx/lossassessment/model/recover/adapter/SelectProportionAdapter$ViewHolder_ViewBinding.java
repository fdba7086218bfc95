/*
 * Looks up the row views of a SelectProportionAdapter holder in its inflated row view and stores
 * them in the holder's fields. unbind later sets those fields back to null.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

/**
 * Keeps the holder between construction and unbind; a null value marks the binding as already
 * cleared.
 */
public class SelectProportionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProportionAdapter.ViewHolder target;

  @UiThread
  public SelectProportionAdapter$ViewHolder_ViewBinding(SelectProportionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing. For the
    // typed lookups, it also fails if the view is of another class. div stays a plain View.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
    target.div = Utils.findRequiredView(source, R.id.div, "field 'div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProportionAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.tv_proportion = null;
    target.div = null;
  }
}
