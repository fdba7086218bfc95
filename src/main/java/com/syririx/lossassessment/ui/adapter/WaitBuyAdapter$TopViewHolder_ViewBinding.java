/*
 * Looks up the fifteen child views of one WaitBuyAdapter row by id: eleven TextViews, a CheckBox,
 * two LinearLayouts and a nested RecyclerView. It stores them in the holder's fields, and unbind
 * sets them back to null. The constructor must run before unbind, and unbind may run only once,
 * because the cleared target makes a second call throw.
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

public class WaitBuyAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what makes a repeated unbind fail.
   */
  private WaitBuyAdapter.TopViewHolder target;

  @UiThread
  public WaitBuyAdapter$TopViewHolder_ViewBinding(WaitBuyAdapter.TopViewHolder target, View source
  ) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, naming the quoted
    // field in the message. Several ids differ from their field names, such as tv_referenceType
    // for qreferenceTypeTv and tv_gonghuo_state for the TextView gonghuoStateIv.
    target.partNameTv = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'partNameTv'", TextView.class);
    target.qreferenceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_referenceType, "field 'qreferenceTypeTv'", TextView.class);
    target.qualityTv = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'qualityTv'", TextView.class);
    target.adressTv = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'adressTv'", TextView.class);
    target.goodsFrom = Utils.findRequiredViewAsType(source, R.id.tv_goods_from, "field 'goodsFrom'", TextView.class);
    target.gonghuoStateIv = Utils.findRequiredViewAsType(source, R.id.tv_gonghuo_state, "field 'gonghuoStateIv'", TextView.class);
    target.ptpriceTv = Utils.findRequiredViewAsType(source, R.id.ptprice_tv, "field 'ptpriceTv'", TextView.class);
    // The checkbox is requested as CheckBox, so the layout view with this id must be a CheckBox or
    // a subclass.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_quoteRemark = Utils.findRequiredViewAsType(source, R.id.tv_quoteRemark, "field 'tv_quoteRemark'", TextView.class);
    target.tv_partRemark = Utils.findRequiredViewAsType(source, R.id.tv_partRemark, "field 'tv_partRemark'", TextView.class);
    // These two containers wrap the remark TextViews, and WaitBuyAdapter shows or hides them as
    // whole blocks.
    target.ll_quoteRemark = Utils.findRequiredViewAsType(source, R.id.ll_quoteRemark, "field 'll_quoteRemark'", LinearLayout.class);
    target.ll_partRemark = Utils.findRequiredViewAsType(source, R.id.ll_partRemark, "field 'll_partRemark'", LinearLayout.class);
    // The nested RecyclerView that WaitBuyAdapter fills with the part's image grid.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.ptprice_tv_tag = Utils.findRequiredViewAsType(source, R.id.ptprice_tv_tag, "field 'ptprice_tv_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitBuyAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to one list must be
    // added to the other.
    target.partNameTv = null;
    target.qreferenceTypeTv = null;
    target.qualityTv = null;
    target.adressTv = null;
    target.goodsFrom = null;
    target.gonghuoStateIv = null;
    target.ptpriceTv = null;
    target.checkBox = null;
    target.tv_number = null;
    target.tv_quoteRemark = null;
    target.tv_partRemark = null;
    target.ll_quoteRemark = null;
    target.ll_partRemark = null;
    target.mRecycleview = null;
    target.ptprice_tv_tag = null;
  }
}
