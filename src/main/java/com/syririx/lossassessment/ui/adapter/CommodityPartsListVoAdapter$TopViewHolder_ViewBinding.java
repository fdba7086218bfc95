/*
 * Links the view fields of CommodityPartsListVoAdapter.TopViewHolder to the views of an inflated
 * row, and later clears them. ButterKnife.bind, called from the holder's constructor, finds and
 * creates this binder by its class name. The constructor fills each field by resource id, and
 * unbind releases them all. The binder keeps the holder in target until unbind, which can succeed
 * only once.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CommodityPartsListVoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CommodityPartsListVoAdapter.TopViewHolder target;

  @UiThread
  public CommodityPartsListVoAdapter$TopViewHolder_ViewBinding(CommodityPartsListVoAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view is not of the given class, so the item layout must contain every id listed here.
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
    // Field and id names differ here: tv_supplyPrice reads R.id.supply_price, and partRecycleView
    // below reads R.id.recycleview_parts.
    target.tv_supplyPrice = Utils.findRequiredViewAsType(source, R.id.supply_price, "field 'tv_supplyPrice'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.tv_direct_quality = Utils.findRequiredViewAsType(source, R.id.tv_direct_quality, "field 'tv_direct_quality'", TextView.class);
    target.partRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_parts, "field 'partRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any second unbind throw instead
    // of clearing the holder again.
    CommodityPartsListVoAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even while the holder object
    // is still reachable.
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
  }
}
