/*
 * Wires OrderDetailsActivity's view fields and two click handlers to the views of an inflated
 * layout, and undoes that wiring in unbind. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It attaches debounced listeners that call
 * onClicked and onViewClicked. unbind then nulls those fields and detaches the listeners, and it
 * may run only once per binding.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.BaseInformationView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept here, apart from the activity's field, so unbind can still remove the click listener
   * after it has cleared the activity's fields.
   */
  private View rlOrderVisiableView;

  /**
   * The big-image view is bound only for its click and has no activity field, so this is the only
   * reference unbind can use to detach it.
   */
  private View tvShowBigimageView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Using the window's decor view as the root means the ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable' and method 'onClicked'");
    target.rlOrderVisiable = Utils.castView(view, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable'", RelativeLayout.class);
    rlOrderVisiableView = view;
    // The debouncing listener lets one click through and ignores further clicks until a re-enable
    // posted to the main thread runs, so a quick double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    target.rv_license = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.tvTotalAcount = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_total_acount, "field 'tvTotalAcount'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.total_price, "field 'totalPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_ordernumber, "field 'tvOrderNumber'", TextView.class);
    target.part_recyclerview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_recyclerview, "field 'part_recyclerview'", RecyclerView.class);
    target.top_baseinfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.top_baseinfo, "field 'top_baseinfo'", BaseInformationView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_show_bigimage, "method 'onViewClicked'");
    tvShowBigimageView = view;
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
    OrderDetailsActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlOrderVisiable = null;
    target.rv_license = null;
    target.tvTotalAcount = null;
    target.totalPrice = null;
    target.tvOrderNumber = null;
    target.part_recyclerview = null;
    target.top_baseinfo = null;

    // The anonymous listeners hold the activity, so detaching them stops these views from
    // referencing it after unbind.
    rlOrderVisiableView.setOnClickListener(null);
    rlOrderVisiableView = null;
    tvShowBigimageView.setOnClickListener(null);
    tvShowBigimageView = null;
  }
}
