/*
 * Binds the six view fields of SearchSubmitAdapter.viewHolder to views inside a row and later
 * clears them. The constructor looks up each field in the source view by resource id. unbind drops
 * the holder reference and nulls every field.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SearchSubmitAdapter$viewHolder_ViewBinding implements Unbinder {
  private SearchSubmitAdapter.viewHolder target;

  @UiThread
  public SearchSubmitAdapter$viewHolder_ViewBinding(SearchSubmitAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the row or
    // the view found has a different class. Every one of these ids must therefore exist in the
    // inflated layout.
    target.tv_plate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.tv_total_acount = Utils.findRequiredViewAsType(source, R.id.tv_total_acount, "field 'tv_total_acount'", TextView.class);
    target.tv_carMessage = Utils.findRequiredViewAsType(source, R.id.tv_carMessage, "field 'tv_carMessage'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSubmitAdapter.viewHolder target = this.target;
    // The local copy keeps the holder while its fields are nulled. A repeated unbind finds target
    // null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_plate = null;
    target.tv_data = null;
    target.tv_part_name = null;
    target.tv_total_acount = null;
    target.tv_carMessage = null;
    target.img = null;
  }
}
