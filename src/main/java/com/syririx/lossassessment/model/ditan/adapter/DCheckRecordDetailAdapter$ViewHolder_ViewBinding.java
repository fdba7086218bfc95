/*
 * Binds the sixteen views of one record-detail list row to the fields of
 * DCheckRecordDetailAdapter.ViewHolder, and later clears them. The constructor looks up each view
 * by resource id under the row's root view and writes it into the holder. unbind nulls the same
 * fields so the holder stops referencing the views. The two calls must come in that order, and
 * unbind may run only once per binding.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCheckRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private DCheckRecordDetailAdapter.ViewHolder target;

  @UiThread
  public DCheckRecordDetailAdapter$ViewHolder_ViewBinding(DCheckRecordDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the inflated layout or
    // the view has another type, so the layout and the holder fields must change together.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.hprice = Utils.findRequiredViewAsType(source, R.id.hprice, "field 'hprice'", TextView.class);
    target.wprice = Utils.findRequiredViewAsType(source, R.id.wprice, "field 'wprice'", TextView.class);
    target.llWprice = Utils.findRequiredViewAsType(source, R.id.ll_wprice, "field 'llWprice'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
    // empty is declared as a plain View, so it is fetched without a type check.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckRecordDetailAdapter.ViewHolder target = this.target;
    // A second call fails here instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.name = null;
    target.num = null;
    target.status = null;
    target.pic = null;
    target.oe = null;
    target.hprice = null;
    target.wprice = null;
    target.llWprice = null;
    target.remark = null;
    target.llRemark = null;
    target.shop = null;
    target.llShop = null;
    target.see = null;
    target.empty = null;
    target.ll = null;
  }
}
