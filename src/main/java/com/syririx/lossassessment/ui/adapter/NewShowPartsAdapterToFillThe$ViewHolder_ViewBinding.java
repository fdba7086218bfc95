/*
 * Wires the eleven views of one part row into a NewShowPartsAdapterToFillThe.ViewHolder and later
 * clears them again. The constructor looks up each view by id in the inflated row and casts it to
 * the field's type. unbind drops all those references and can succeed only once per binding, since
 * a second call finds the target already null and throws.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class NewShowPartsAdapterToFillThe$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private NewShowPartsAdapterToFillThe.ViewHolder target;

  @UiThread
  public NewShowPartsAdapterToFillThe$ViewHolder_ViewBinding(
      NewShowPartsAdapterToFillThe.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the row lacks this
    // id or the view there is of another type, so the layout must keep every id used below.
    target.partNameTV = Utils.findRequiredViewAsType(source, R.id.tv_partName, "field 'partNameTV'", TextView.class);
    target.tv_partstate = Utils.findRequiredViewAsType(source, R.id.tv_partstate, "field 'tv_partstate'", TextView.class);
    target.partPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_partPrice, "field 'partPriceTV'", TextView.class);
    target.partOETV = Utils.findRequiredViewAsType(source, R.id.tv_partOE, "field 'partOETV'", TextView.class);
    target.partRemarkTV = Utils.findRequiredViewAsType(source, R.id.tv_partRemark, "field 'partRemarkTV'", TextView.class);
    target.tv_partnumber = Utils.findRequiredViewAsType(source, R.id.tv_partnumber, "field 'tv_partnumber'", TextView.class);
    target.tv_direct_quality = Utils.findRequiredViewAsType(source, R.id.tv_direct_quality, "field 'tv_direct_quality'", TextView.class);
    target.partRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_parts, "field 'partRecycleView'", RecyclerView.class);
    target.tv_isNonSpot = Utils.findRequiredViewAsType(source, R.id.tv_isNonSpot, "field 'tv_isNonSpot'", TextView.class);
    target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    target.tv_remark_flag = Utils.findRequiredViewAsType(source, R.id.tv_remark_flag, "field 'tv_remark_flag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShowPartsAdapterToFillThe.ViewHolder target = this.target;
    // The target is copied to a local before the field is nulled, so the fields below can still be
    // cleared while any later unbind call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partNameTV = null;
    target.tv_partstate = null;
    target.partPriceTV = null;
    target.partOETV = null;
    target.partRemarkTV = null;
    target.tv_partnumber = null;
    target.tv_direct_quality = null;
    target.partRecycleView = null;
    target.tv_isNonSpot = null;
    target.tv_manufacturer = null;
    target.tv_remark_flag = null;
  }
}
