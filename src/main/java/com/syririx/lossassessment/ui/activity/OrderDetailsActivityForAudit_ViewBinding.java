/*
 * Binds the views of OrderDetailsActivityForAudit for ButterKnife. Each required view is looked up
 * under a root view, by default the window's decor view, and assigned to a field on the target.
 * Five views also get click listeners that call methods on the target. unbind reverses all of this
 * and may be called only once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.widget.MyListView;

public class OrderDetailsActivityForAudit_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private OrderDetailsActivityForAudit target;

  /**
   * Clickable views are held here only so that unbind can detach their listeners; the target has
   * no field for showBigImageView.
   */
  private View orderVisiableView;

  private View sendbackView;

  private View auditView;

  private View allSelectView;

  private View showBigImageView;

  @UiThread
  public OrderDetailsActivityForAudit_ViewBinding(OrderDetailsActivityForAudit target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivityForAudit_ViewBinding(final OrderDetailsActivityForAudit target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn: first looked up, then cast into the target field,
    // then kept and given a listener.
    View view;
    // The toolbar ID comes from a different R class than the other IDs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable' and method 'onClicked'");
    target.rlOrderVisiable = Utils.castView(view, com.syririx.lossassessment.R.id.rl_order_visiable, "field 'rlOrderVisiable'", RelativeLayout.class);
    orderVisiableView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the next frame, so a
    // fast double tap calls onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    target.rv_license = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.partListview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_listview, "field 'partListview'", MyListView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_sendback, "field 'tv_sendback' and method 'tv_sendback'");
    target.tv_sendback = Utils.castView(view, com.syririx.lossassessment.R.id.tv_sendback, "field 'tv_sendback'", TextView.class);
    sendbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sendback();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_audit, "field 'tv_audit' and method 'tv_audit'");
    target.tv_audit = Utils.castView(view, com.syririx.lossassessment.R.id.tv_audit, "field 'tv_audit'", TextView.class);
    auditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_audit();
      }
    });
    target.ll_audit_layout = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_audit_layout, "field 'll_audit_layout'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_ordernumber, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cb_all_select, "field 'allcheckbox' and method 'cb_all_select'");
    target.allcheckbox = Utils.castView(view, com.syririx.lossassessment.R.id.cb_all_select, "field 'allcheckbox'", CheckBox.class);
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cb_all_select();
      }
    });
    target.top_baseinfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.top_baseinfo, "field 'top_baseinfo'", BaseInformationView.class);
    // This view only gets a click handler; the target has no field for it.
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
    OrderDetailsActivityForAudit target = this.target;
    // A second unbind would find target already null and throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no view references after unbinding.
    target.toolbar = null;
    target.rlOrderVisiable = null;
    target.rv_license = null;
    target.partListview = null;
    target.tv_sendback = null;
    target.tv_audit = null;
    target.ll_audit_layout = null;
    target.tvOrderNumber = null;
    target.allcheckbox = null;
    target.top_baseinfo = null;

    // Detaching the listeners drops their references to the target, and then the saved views are
    // released.
    orderVisiableView.setOnClickListener(null);
    orderVisiableView = null;
    sendbackView.setOnClickListener(null);
    sendbackView = null;
    auditView.setOnClickListener(null);
    auditView = null;
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    showBigImageView.setOnClickListener(null);
    showBigImageView = null;
  }
}
