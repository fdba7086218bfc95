/*
 * Binds the four text views of an ExceptionPartAdapter.ViewHolder row and clears them on unbind.
 * The constructor fills the holder's fields from the source view, and unbind throws if it is
 * called a second time.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ExceptionPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExceptionPartAdapter.ViewHolder holder;

  @UiThread
  public ExceptionPartAdapter$ViewHolder_ViewBinding(ExceptionPartAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // A missing id or a view of the wrong type makes this lookup throw an exception that names the
    // field, so every row layout must provide all four ids.
    holder.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    holder.tv_part_price = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tv_part_price'", TextView.class);
    holder.tv_proportion_money = Utils.findRequiredViewAsType(source, R.id.tv_proportion_money, "field 'tv_proportion_money'", TextView.class);
    holder.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionPartAdapter.ViewHolder holder = this.holder;
    // The null reference means unbind already ran, and repeating it is reported as an error.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, and the local copy finishes the
    // work.
    this.holder = null;

    holder.tv_part_name = null;
    holder.tv_part_price = null;
    holder.tv_proportion_money = null;
    holder.tv_proportion = null;
  }
}
