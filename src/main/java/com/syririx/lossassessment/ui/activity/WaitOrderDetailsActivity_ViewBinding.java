/*
 * Wires a WaitOrderDetailsActivity to its layout by looking up about forty views by id, storing
 * them in the activity's fields, and attaching click handlers to four of them that forward to
 * activity methods. The constructor must run on the UI thread after the activity's content view is
 * set, since lookups search the given root view. unbind reverses the work: it nulls every field it
 * filled, then detaches the four click listeners. Binding and unbinding share the target reference
 * and the four remembered click views, so unbind can succeed once per binding.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.util.MyRadioGroup;
import com.syririx.lossassessment.widget.MyListView;

/**
 * Implements Unbinder, so the activity can keep this object and call unbind when it is destroyed,
 * letting its views be released.
 */
public class WaitOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; a null value marks the bindings as already cleared.
   */
  private WaitOrderDetailsActivity target;

  /**
   * The four views given click listeners are kept here because unbind needs them to remove those
   * listeners after the activity fields are nulled.
   */
  private View llReceiptAddressView;
  private View btnPaymentView;
  private View tvKefuView;
  private View llImRepairerView;

  /**
   * Binds against the window's decor view, which holds the whole activity layout, so any id in the
   * content view can be found from it.
   */
  @UiThread
  public WaitOrderDetailsActivity_ViewBinding(WaitOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, and the first missing or wrongly typed view aborts the binding
   * with an exception, leaving the fields after it unset.
   */
  @UiThread
  public WaitOrderDetailsActivity_ViewBinding(final WaitOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only to name the field in the error raised when the id is absent or
    // the view has the wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image_car = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.image_car, "field 'image_car'", ImageView.class);
    target.tv_varname = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_varname, "field 'tv_varname'", TextView.class);
    target.tv_damageorder = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    target.tv_brandcar = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
    // For a view that is both a field and a click target, the plain View is found first so the
    // same object can be cast for the field and also hold the listener.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_receipt_address, "field 'll_receipt_address' and method 'll_receipt_address'");
    // The cast checks that the found view is a LinearLayout; a different class in the layout
    // raises an error naming the field.
    target.ll_receipt_address = Utils.castView(view, com.syririx.lossassessment.R.id.ll_receipt_address, "field 'll_receipt_address'", LinearLayout.class);
    // Remembered so unbind can clear this listener without relying on the activity field, which it
    // nulls first.
    llReceiptAddressView = view;
    // The debouncing listener suppresses repeat taps in quick succession, so a double tap on the
    // receipt address row calls the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_receipt_address();
      }
    });
    // Plain display fields, such as the address text and icon, get no listener and are set
    // directly from the typed lookup.
    target.tv_receipt_address = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    target.iv_receipt_address = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.iv_receipt_address, "field 'iv_receipt_address'", ImageView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.mList_item = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.list_item, "field 'mList_item'", MyListView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    // The payment button follows the same find, cast, remember and listen steps; a debounced click
    // here calls btn_payment once.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_payment, "field 'btn_payment' and method 'btn_payment'");
    target.btn_payment = Utils.castView(view, com.syririx.lossassessment.R.id.btn_payment, "field 'btn_payment'", Button.class);
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_payment();
      }
    });
    target.tv_shouhuo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
    target.rl_button = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.llzhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llzhifu, "field 'llzhifu'", RelativeLayout.class);
    target.rb_band = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rb_band, "field 'rb_band'", RadioButton.class);
    target.ll_offlinepay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_offlinepay, "field 'll_offlinepay'", RelativeLayout.class);
    target.rb_offline = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rb_offline, "field 'rb_offline'", RadioButton.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rg_pay, "field 'rg_pay'", MyRadioGroup.class);
    target.rl_authorizepay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
    target.rb_authorizepay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rb_authorizepay, "field 'rb_authorizepay'", RadioButton.class);
    target.rl_yizhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_yizhifu, "field 'rl_yizhifu'", RelativeLayout.class);
    target.total_price = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.total_price, "field 'total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_total, "field 'tv_total'", TextView.class);
    target.rb_zhangqi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rb_zhangqi, "field 'rb_zhangqi'", RadioButton.class);
    target.rl_zhangqipay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_zhangqipay, "field 'rl_zhangqipay'", RelativeLayout.class);
    target.ll_cuohe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_cuohe, "field 'll_cuohe'", RelativeLayout.class);
    target.tv_zhangqi_money = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_zhangqi_money, "field 'tv_zhangqi_money'", TextView.class);
    target.tv_repairFactoryName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_repairFactoryName, "field 'tv_repairFactoryName'", TextView.class);
    target.rl_zhipeizhangqi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_zhipeizhangqi, "field 'rl_zhipeizhangqi'", RelativeLayout.class);
    target.rl_weixin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_kefu is bound as a TextView and also made clickable; its taps go to the activity method
    // of the same name.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_kefu, "field 'tv_kefu' and method 'tv_kefu'");
    target.tv_kefu = Utils.castView(view, com.syririx.lossassessment.R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_kefu();
      }
    });
    target.tv_reject = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_reject, "field 'tv_reject'", TextView.class);
    target.remarktitle = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.remarktitle, "field 'remarktitle'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.remark, "field 'remark'", TextView.class);
    target.ll_baitiao = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_baitiao, "field 'll_baitiao'", RelativeLayout.class);
    target.tv_baitiao_hint = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_baitiao_hint, "field 'tv_baitiao_hint'", TextView.class);
    // Here the field and handler names differ from the id: the view with id ll_im_repairer fills
    // llImRepairer and its clicks call imRepairerService.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_im_repairer, "field 'llImRepairer' and method 'imRepairerService'");
    target.llImRepairer = Utils.castView(view, com.syririx.lossassessment.R.id.ll_im_repairer, "field 'llImRepairer'", LinearLayout.class);
    llImRepairerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imRepairerService();
      }
    });
  }

  /**
   * Callers that override this must call super, as CallSuper requires, so the fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the activity fields can still be nulled after this.target is
    // cleared.
    WaitOrderDetailsActivity target = this.target;
    // A second unbind on the same object reaches this check with a null target and fails, rather
    // than clearing fields that a newer binding may own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer holds the activity even while the
    // remaining steps run.
    this.target = null;

    // Nulling the fields drops the activity's references to the old views, so the views and their
    // layout can be freed after the activity is gone.
    target.toolbar = null;
    target.image_car = null;
    target.tv_varname = null;
    target.tv_damageorder = null;
    target.tv_ordernumber = null;
    target.tv_brandcar = null;
    target.ll_receipt_address = null;
    target.tv_receipt_address = null;
    target.iv_receipt_address = null;
    target.tv_supplier = null;
    target.mList_item = null;
    target.tv_all = null;
    target.tv_allmoney = null;
    target.btn_payment = null;
    target.tv_shouhuo = null;
    target.rl_button = null;
    target.tv_zhifu = null;
    target.llzhifu = null;
    target.rb_band = null;
    target.ll_offlinepay = null;
    target.rb_offline = null;
    target.rg_pay = null;
    target.rl_authorizepay = null;
    target.rb_authorizepay = null;
    target.rl_yizhifu = null;
    target.total_price = null;
    target.tv_total = null;
    target.rb_zhangqi = null;
    target.rl_zhangqipay = null;
    target.ll_cuohe = null;
    target.tv_zhangqi_money = null;
    target.tv_repairFactoryName = null;
    target.rl_zhipeizhangqi = null;
    target.rl_weixin = null;
    target.tv_time = null;
    target.tv_kefu = null;
    target.tv_reject = null;
    target.remarktitle = null;
    target.remark = null;
    target.ll_baitiao = null;
    target.tv_baitiao_hint = null;
    target.llImRepairer = null;

    // The listeners are anonymous classes holding the target, so removing them breaks the path
    // from the views back to the activity; the remembered view is then dropped too.
    llReceiptAddressView.setOnClickListener(null);
    llReceiptAddressView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    llImRepairerView.setOnClickListener(null);
    llImRepairerView = null;
  }
}
