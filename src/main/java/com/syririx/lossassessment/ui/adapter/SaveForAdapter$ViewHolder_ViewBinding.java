/*
 * Binds the six view fields of SaveForAdapter.ViewHolder to views inside a row and later clears
 * them. The constructor looks up each field in the source view by resource id. unbind then drops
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

public class SaveForAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaveForAdapter.ViewHolder target;

  @UiThread
  public SaveForAdapter$ViewHolder_ViewBinding(SaveForAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the source
    // view or the view found is not of the requested class. A layout that drops any of these ids
    // therefore fails when the holder is built.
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
    SaveForAdapter.ViewHolder target = this.target;
    // The local copy keeps the holder reachable while its fields are cleared. A second unbind
    // finds target already null and throws, so each binding may be unbound at most once.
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
