/*
 * Binds the order-creation screen's views into fields of a CreatOrderActivity, wires four of them
 * to its click handlers, and clears all of this on unbind. The two-argument constructor looks the
 * views up under a root view, and the one-argument form passes the activity window's decor view as
 * that root. Each clickable view is also kept in its own field, so unbind can remove its listener
 * after the activity's fields have been nulled. unbind can succeed only once per instance, because
 * a second call finds the target already cleared and throws.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class CreatOrderActivity_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled in; unbind sets this to null, which also marks the binding as
   * used up.
   */
  private CreatOrderActivity target;

  /**
   * Kept only so unbind can remove the payment button's listener; the three view fields below have
   * the same role for their own views.
   */
  private View btnPaymentView;

  private View llFoldView;

  private View llCustomerServiceView;

  private View llImRepairerView;

  @UiThread
  public CreatOrderActivity_ViewBinding(CreatOrderActivity target) {
    // Uses the whole window's view tree as the lookup root, so any id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatOrderActivity_ViewBinding(final CreatOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // the wrong type. The toolbar id comes from the OCR library's R class, and the other ids come
    // from the app's.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image_car = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.image_car, "field 'image_car'", ImageView.class);
    target.tv_varname = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_varname, "field 'tv_varname'", TextView.class);
    target.tv_damageorder = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
    target.tv_brandcar = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    // One lookup serves both the field and the listener, so the view is fetched untyped and then
    // cast to Button for the field.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_payment, "field 'btn_payment' and method 'onViewClick'");
    target.btn_payment = Utils.castView(view, com.syririx.lossassessment.R.id.btn_payment, "field 'btn_payment'", Button.class);
    btnPaymentView = view;
    // DebouncingOnClickListener guards against repeated rapid clicks, so a fast double tap does
    // not start the payment handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick();
      }
    });
    target.waitBuyRecycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.wait_buy_recycleView, "field 'waitBuyRecycleView'", RecyclerView.class);
    target.areadlyBuyRecycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.areadly_buy_recycleView, "field 'areadlyBuyRecycleView'", RecyclerView.class);
    target.buyInformTv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.buy_inform_tv, "field 'buyInformTv'", TextView.class);
    target.foldImg = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.fold_img, "field 'foldImg'", ImageView.class);
    // The fold row, the customer-service row and the IM-repairer row all call the same
    // onViewClicked, which gets the clicked view so it can tell them apart.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_fold, "field 'llFold' and method 'onViewClicked'");
    target.llFold = Utils.castView(view, com.syririx.lossassessment.R.id.ll_fold, "field 'llFold'", LinearLayout.class);
    llFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvRepairFactory = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_repair_factory, "field 'tvRepairFactory'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_customer_service, "field 'll_customer_service' and method 'onViewClicked'");
    target.ll_customer_service = Utils.castView(view, com.syririx.lossassessment.R.id.ll_customer_service, "field 'll_customer_service'", LinearLayout.class);
    llCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_im_repairer, "field 'llImRepairer' and method 'onViewClicked'");
    target.llImRepairer = Utils.castView(view, com.syririx.lossassessment.R.id.ll_im_repairer, "field 'llImRepairer'", LinearLayout.class);
    llImRepairerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still null the activity's fields.
    CreatOrderActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.image_car = null;
    target.tv_varname = null;
    target.tv_damageorder = null;
    target.tv_brandcar = null;
    target.tv_supplier = null;
    target.tv_all = null;
    target.tv_allmoney = null;
    target.btn_payment = null;
    target.waitBuyRecycleView = null;
    target.areadlyBuyRecycleView = null;
    target.buyInformTv = null;
    target.foldImg = null;
    target.llFold = null;
    target.nestedScrollView = null;
    target.tvRepairFactory = null;
    target.ll_customer_service = null;
    target.llImRepairer = null;

    // Listeners are also removed from the saved views, since those view objects can outlive the
    // nulled fields and would otherwise still call into the activity.
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    llFoldView.setOnClickListener(null);
    llFoldView = null;
    llCustomerServiceView.setOnClickListener(null);
    llCustomerServiceView = null;
    llImRepairerView.setOnClickListener(null);
    llImRepairerView = null;
  }
}
