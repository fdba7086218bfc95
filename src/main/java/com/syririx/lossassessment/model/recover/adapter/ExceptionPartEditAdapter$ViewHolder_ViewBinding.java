/*
 * Binds the five text views of an ExceptionPartEditAdapter.ViewHolder row and clears them on
 * unbind. ButterKnife.bind in the holder's constructor reaches this constructor, which copies each
 * looked-up view into the holder's fields. Unbind can run only once.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ExceptionPartEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExceptionPartEditAdapter.ViewHolder holder;

  @UiThread
  public ExceptionPartEditAdapter$ViewHolder_ViewBinding(ExceptionPartEditAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws with the field name if the id is missing or has the wrong view type. Both
    // tv_select_proportion and tv_proportion must therefore be present in the inflated layout.
    holder.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    holder.tv_part_price = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tv_part_price'", TextView.class);
    holder.tv_proportion_money = Utils.findRequiredViewAsType(source, R.id.tv_proportion_money, "field 'tv_proportion_money'", TextView.class);
    // This is the tappable rate picker that the edit adapter shows in place of tv_proportion.
    holder.tv_select_proportion = Utils.findRequiredViewAsType(source, R.id.tv_select_proportion, "field 'tv_select_proportion'", TextView.class);
    holder.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionPartEditAdapter.ViewHolder holder = this.holder;
    // Calling unbind again after the reference was cleared throws rather than failing silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first so the binding counts as spent. The local copy then nulls the
    // fields.
    this.holder = null;

    holder.tv_part_name = null;
    holder.tv_part_price = null;
    holder.tv_proportion_money = null;
    holder.tv_select_proportion = null;
    holder.tv_proportion = null;
  }
}
