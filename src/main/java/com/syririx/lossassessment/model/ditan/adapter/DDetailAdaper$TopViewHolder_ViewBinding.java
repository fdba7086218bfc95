/*
 * Binds the four views of a DDetailAdaper.TopViewHolder row by id and clears them again, following
 * ButterKnife's Unbinder contract. The constructor looks up each id under the source view and
 * writes the typed view into the matching holder field. unbind drops its own reference to the
 * holder first, so a second call throws, and then nulls the same four fields.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DDetailAdaper$TopViewHolder_ViewBinding implements Unbinder {
  private DDetailAdaper.TopViewHolder target;

  @UiThread
  public DDetailAdaper$TopViewHolder_ViewBinding(DDetailAdaper.TopViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing from the layout or
    // has another view type, so the row layout must contain all four ids.
    target.pingjia_or_tousu = Utils.findRequiredViewAsType(source, R.id.pingjia_or_tousu, "field 'pingjia_or_tousu'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.ll_pingjia_or_tousu = Utils.findRequiredViewAsType(source, R.id.ll_pingjia_or_tousu, "field 'll_pingjia_or_tousu'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDetailAdaper.TopViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjia_or_tousu = null;
    target.list = null;
    target.ll_pingjia_or_tousu = null;
    target.ll = null;
  }
}
