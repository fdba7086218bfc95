/*
 * Looks up the enquiry-details screen's views in a root view and stores them in the activity's
 * fields. It routes four clickable views to activity methods through debouncing listeners. unbind
 * reverses this by nulling every field and removing each listener, and it can run only once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.BaseInformationView;

public class EnquiryOverDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set at the start of construction and cleared first in unbind; a null value marks the bindings
   * as cleared.
   */
  private EnquiryOverDetailsActivity target;

  /**
   * Four views are kept, one per click listener, only so that unbind can detach those listeners.
   * Views that are only assigned to the activity are not retained here.
   */
  private View orderVisibleView;

  private View confirmView;

  private View allCheckView;

  private View showBigImageView;

  @UiThread
  public EnquiryOverDetailsActivity_ViewBinding(EnquiryOverDetailsActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquiryOverDetailsActivity_ViewBinding(final EnquiryOverDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the source view or the view has another
    // type, so the layout must contain every id bound here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up untyped first so the same view can be the listener target and then be cast to
    // RelativeLayout for the field.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable' and method 'onClicked'");
    target.rlOrderVisiable = Utils.castView(view, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable'", RelativeLayout.class);
    orderVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    // The next eight lookups are plain field bindings with no click handling.
    target.claimconfirmationlabel = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.claimconfirmationlabel, "field 'claimconfirmationlabel'", TextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.total_price, "field 'totalPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_ordernumber, "field 'tvOrderNumber'", TextView.class);
    target.tv_push_hint = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_push_hint, "field 'tv_push_hint'", TextView.class);
    target.tv_supply_pay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_supply_pay, "field 'tv_supply_pay'", TextView.class);
    target.total_price_tag = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.total_price_tag, "field 'total_price_tag'", TextView.class);
    // The Button field and its click method share the name btn_confirm; the listener calls the
    // method.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    // The checkbox reports clicks to allcheckbox through a click listener, not a checked-change
    // listener, so calling setChecked in code does not reach that method.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.allcheckbox, "field 'allcheckbox' and method 'allcheckbox'");
    target.allcheckbox = Utils.castView(view, com.syririx.lossassessment.R.id.allcheckbox, "field 'allcheckbox'", CheckBox.class);
    allCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allcheckbox();
      }
    });
    // The remaining layout containers, recycler views, scroll view and base information view are
    // bound by type only.
    target.ll_btn = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.rl_btn = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_btn, "field 'rl_btn'", RelativeLayout.class);
    target.no_commodity_part_recyclerview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.no_commodity_part_recyclerview, "field 'no_commodity_part_recyclerview'", RecyclerView.class);
    target.commodity_part_recyclerview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.commodity_part_recyclerview, "field 'commodity_part_recyclerview'", RecyclerView.class);
    target.sv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.sv, "field 'sv'", ScrollView.class);
    target.top_baseinfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.top_baseinfo, "field 'top_baseinfo'", BaseInformationView.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_show_bigimage, "method 'onViewClicked'");
    showBigImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryOverDetailsActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.toolbar = null;
    target.rlOrderVisiable = null;
    target.claimconfirmationlabel = null;
    target.mRecycleview = null;
    target.tvTotalAcount = null;
    target.totalPrice = null;
    target.tvOrderNumber = null;
    target.tv_push_hint = null;
    target.tv_supply_pay = null;
    target.total_price_tag = null;
    target.btn_confirm = null;
    target.allcheckbox = null;
    target.ll_btn = null;
    target.rl_btn = null;
    target.no_commodity_part_recyclerview = null;
    target.commodity_part_recyclerview = null;
    target.sv = null;
    target.top_baseinfo = null;

    // Each stored view loses its listener, which would otherwise keep a reference to the activity
    // through target.
    orderVisibleView.setOnClickListener(null);
    orderVisibleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    allCheckView.setOnClickListener(null);
    allCheckView = null;
    showBigImageView.setOnClickListener(null);
    showBigImageView = null;
  }
}
