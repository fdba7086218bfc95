/*
 * Connects OrderDetailsActivityForEnquirying's annotated fields and click methods to the views of
 * a layout, and detaches them again in unbind. The constructor finds each view by id, fails when a
 * required view is missing, stores it in the activity's field and keeps the three clickable views
 * so their listeners can be cleared later. unbind works once per binding: it nulls target first,
 * so a second call throws.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.BaseInformationView;

public class OrderDetailsActivityForEnquirying_ViewBinding implements Unbinder {
  private OrderDetailsActivityForEnquirying target;

  private View rlOrderVisiableView;
  private View btnConfirmView;
  private View llEditCarPhotoView;

  /**
   * Uses the window's decor view, so the activity's content view must be set before binding.
   */
  @UiThread
  public OrderDetailsActivityForEnquirying_ViewBinding(OrderDetailsActivityForEnquirying target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivityForEnquirying_ViewBinding(final OrderDetailsActivityForEnquirying target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported library R class; every other id is qualified with the
    // app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable' and method 'onClicked'");
    target.rlOrderVisiable = Utils.castView(view, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable'", RelativeLayout.class);
    rlOrderVisiableView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread post, so a fast double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    target.partListview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_listview, "field 'partListview'", RecyclerView.class);
    target.tv_prescription = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_prescription, "field 'tv_prescription'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_ordernumber, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm(p0);
      }
    });
    target.rv_license = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.tv_editCarPhoto = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_editCarPhoto, "field 'tv_editCarPhoto'", TextView.class);
    target.tv_isHaveCarPhoto = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_isHaveCarPhoto, "field 'tv_isHaveCarPhoto'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.sv, "field 'sv'", NestedScrollView.class);
    target.top_baseinfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.top_baseinfo, "field 'top_baseinfo'", BaseInformationView.class);
    // This view has no field; only its click is bound, and btn_confirm tells it apart by view id.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_editCarPhoto, "method 'btn_confirm'");
    llEditCarPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivityForEnquirying target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlOrderVisiable = null;
    target.partListview = null;
    target.tv_prescription = null;
    target.tvOrderNumber = null;
    target.btn_confirm = null;
    target.rv_license = null;
    target.tv_editCarPhoto = null;
    target.tv_isHaveCarPhoto = null;
    target.sv = null;
    target.top_baseinfo = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    rlOrderVisiableView.setOnClickListener(null);
    rlOrderVisiableView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llEditCarPhotoView.setOnClickListener(null);
    llEditCarPhotoView = null;
  }
}
