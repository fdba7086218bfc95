/*
 * Generated ButterKnife binding that fills the view fields of the supplier parts row holder from
 * an inflated row and later clears them. The constructor stores the holder, then looks up each
 * view by resource id under the row and casts it to the field's type. unbind releases the holder
 * and nulls every field. The constructor runs once per holder, and unbind may run at most once
 * after it.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SupplyNoCommodityPartsListVoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SupplyNoCommodityPartsListVoAdapter.TopViewHolder target;

  @UiThread
  public SupplyNoCommodityPartsListVoAdapter$TopViewHolder_ViewBinding(SupplyNoCommodityPartsListVoAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row has no view with this id, or the view has another type,
    // an error is raised whose message names the field given in the quoted description.
    target.ll_supplier_heard = Utils.findRequiredViewAsType(source, R.id.ll_supplier_heard, "field 'll_supplier_heard'", LinearLayout.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.partNameTV = Utils.findRequiredViewAsType(source, R.id.tv_partName, "field 'partNameTV'", TextView.class);
    target.tv_partstate = Utils.findRequiredViewAsType(source, R.id.tv_partstate, "field 'tv_partstate'", TextView.class);
    target.partPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_partPrice, "field 'partPriceTV'", TextView.class);
    target.partOETV = Utils.findRequiredViewAsType(source, R.id.tv_partOE, "field 'partOETV'", TextView.class);
    target.partRemarkTV = Utils.findRequiredViewAsType(source, R.id.tv_partRemark, "field 'partRemarkTV'", TextView.class);
    target.tv_quoteRemark = Utils.findRequiredViewAsType(source, R.id.tv_quoteRemark, "field 'tv_quoteRemark'", TextView.class);
    target.ll_quoteRemark = Utils.findRequiredViewAsType(source, R.id.ll_quoteRemark, "field 'll_quoteRemark'", LinearLayout.class);
    target.ll_partRemark = Utils.findRequiredViewAsType(source, R.id.ll_partRemark, "field 'll_partRemark'", LinearLayout.class);
    target.tv_partnumber = Utils.findRequiredViewAsType(source, R.id.tv_partnumber, "field 'tv_partnumber'", TextView.class);
    target.tv_partnumber2 = Utils.findRequiredViewAsType(source, R.id.tv_partnumber2, "field 'tv_partnumber2'", TextView.class);
    // The field and id names differ here and on the RecyclerView lookup below, so renaming a
    // layout id means editing the id argument, not the field name.
    target.tv_supplyPrice = Utils.findRequiredViewAsType(source, R.id.supply_price, "field 'tv_supplyPrice'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.tv_direct_quality = Utils.findRequiredViewAsType(source, R.id.tv_direct_quality, "field 'tv_direct_quality'", TextView.class);
    target.partRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_parts, "field 'partRecycleView'", RecyclerView.class);
    // The checkbox and its wrapping layout are bound separately; the adapter listens on the layout
    // and only sets the checkbox state.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'checkLl'", LinearLayout.class);
    target.tv_remark_flag = Utils.findRequiredViewAsType(source, R.id.tv_remark_flag, "field 'tv_remark_flag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyNoCommodityPartsListVoAdapter.TopViewHolder target = this.target;
    // A second call finds target null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then uses the local copy to null each view field,
    // so the holder no longer keeps the row's views.
    this.target = null;

    target.ll_supplier_heard = null;
    target.tv_kefu = null;
    target.tv_time = null;
    target.tv_supplier = null;
    target.partNameTV = null;
    target.tv_partstate = null;
    target.partPriceTV = null;
    target.partOETV = null;
    target.partRemarkTV = null;
    target.tv_quoteRemark = null;
    target.ll_quoteRemark = null;
    target.ll_partRemark = null;
    target.tv_partnumber = null;
    target.tv_partnumber2 = null;
    target.tv_supplyPrice = null;
    target.old_price = null;
    target.tv_direct_quality = null;
    target.partRecycleView = null;
    target.checkBox = null;
    target.checkLl = null;
    target.tv_remark_flag = null;
  }
}
