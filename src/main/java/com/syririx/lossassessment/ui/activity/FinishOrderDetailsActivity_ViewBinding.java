/*
 * Connects a FinishOrderDetailsActivity to its inflated layout. The constructor looks up each view
 * by id under a root view, stores it in the activity's field of the same role, and attaches
 * debounced click listeners that forward to the activity's handler methods. The five clicked views
 * are also kept in this object's own fields, because unbind needs them to detach the listeners
 * later. Construction must happen after the layout exists, since every lookup is required. unbind
 * may run only once: it nulls every view field on the activity and then clears the listeners.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.widget.MyListView;

public class FinishOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private FinishOrderDetailsActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove them even after the activity's
   * fields are nulled.
   */
  private View kefuView;
  private View timeLayoutView;
  private View suyuanView;
  private View imRepairerView;
  private View paymentButtonView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public FinishOrderDetailsActivity_ViewBinding(FinishOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishOrderDetailsActivity_ViewBinding(final FinishOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each view that gets both a field and a click listener.
    View view;
    // The unqualified R here is the imported com.baidu.ocr.ui.R, so the toolbar id comes from that
    // package; all other ids spell out com.syririx.lossassessment.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image_car = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.image_car, "field 'image_car'", ImageView.class);
    target.tv_varname = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_varname, "field 'tv_varname'", TextView.class);
    target.tv_damageorder = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    target.tv_packagenumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_packagenumber, "field 'tv_packagenumber'", TextView.class);
    target.tv_brandcar = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
    target.ll_receipt_address = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_receipt_address, "field 'll_receipt_address'", LinearLayout.class);
    target.tv_receipt_address = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    target.tv_repairFactoryName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_repairFactoryName, "field 'tv_repairFactoryName'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    // The field name mList_item differs from the id list_item. The quoted description uses the
    // field name, so a failure message names the field, not the id.
    target.mList_item = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.list_item, "field 'mList_item'", MyListView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    target.tv_online_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_online_number, "field 'tv_online_number'", TextView.class);
    target.tv_setup_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_setup_time, "field 'tv_setup_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.rl_finishpay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_finishpay, "field 'rl_finishpay'", RelativeLayout.class);
    target.tv_shouhuo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
    target.rl_button = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    target.rl_yizhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_yizhifu, "field 'rl_yizhifu'", RelativeLayout.class);
    target.total_price = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.total_price, "field 'total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_total, "field 'tv_total'", TextView.class);
    target.llzhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llzhifu, "field 'llzhifu'", RelativeLayout.class);
    target.ll_offlinepay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_offlinepay, "field 'll_offlinepay'", RelativeLayout.class);
    target.ll_cuohe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_cuohe, "field 'll_cuohe'", RelativeLayout.class);
    target.rl_authorizepay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
    target.ll_payment = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_payment, "field 'll_payment'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_time, "field 'tv_time'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both the field
    // and the method.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_kefu, "field 'tv_kefu' and method 'tv_kefu'");
    target.tv_kefu = Utils.castView(view, com.syririx.lossassessment.R.id.tv_kefu, "field 'tv_kefu'", TextView.class); //Contact Customer Service
    // Saved so unbind can detach this listener after target.tv_kefu has been nulled.
    kefuView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a quick double tap calls tv_kefu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_kefu();
      }
    });
    target.iv_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.iv_time, "field 'iv_time'", ImageView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_time, "field 'll_time' and method 'll_time'");
    target.ll_time = Utils.castView(view, com.syririx.lossassessment.R.id.ll_time, "field 'll_time'", LinearLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_time();
      }
    });
    target.ll_package = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_package, "field 'll_package'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_zhipeizhangqi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_zhipeizhangqi, "field 'rl_zhipeizhangqi'", RelativeLayout.class);
    target.rl_weixin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
    target.tv_kdname = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_kdname, "field 'tv_kdname'", TextView.class);
    target.tv_waybillNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_waybillNo, "field 'tv_waybillNo'", TextView.class);
    target.tv_driverPhone = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_driverPhone, "field 'tv_driverPhone'", TextView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.ll_baitiao = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_baitiao, "field 'll_baitiao'", LinearLayout.class);
    target.tv_baitiao_text = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_baitiao_text, "field 'tv_baitiao_text'", TextView.class);
    // Same pattern as tv_kefu: one lookup, a field on the activity, a saved copy here, and a
    // debounced listener.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.suyuan, "field 'suyuan' and method 'suyuan'");
    target.suyuan = Utils.castView(view, com.syririx.lossassessment.R.id.suyuan, "field 'suyuan'", TextView.class);
    suyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suyuan();
      }
    });
    target.rl_authorizepay_new = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_authorizepay_new, "field 'rl_authorizepay_new'", LinearLayout.class);
    // The field llImRepairer and the handler imRepairerService are named differently from the id
    // ll_im_repairer. The description string records both names so a failure message can be
    // traced.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_im_repairer, "field 'llImRepairer' and method 'imRepairerService'");
    target.llImRepairer = Utils.castView(view, com.syririx.lossassessment.R.id.ll_im_repairer, "field 'llImRepairer'", LinearLayout.class);
    imRepairerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imRepairerService();
      }
    });
    // btn_payment is bound only for its click. The activity keeps no field for it, so
    // paymentButtonView is the sole reference used to clear its listener.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_payment, "method 'btn_payment'");
    paymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_payment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity drop its references into the view tree. Every
    // field assigned in the constructor must be listed here too.
    target.toolbar = null;
    target.image_car = null;
    target.tv_varname = null;
    target.tv_damageorder = null;
    target.tv_ordernumber = null;
    target.tv_packagenumber = null;
    target.tv_brandcar = null;
    target.ll_receipt_address = null;
    target.tv_receipt_address = null;
    target.tv_repairFactoryName = null;
    target.tv_supplier = null;
    target.mList_item = null;
    target.tv_all = null;
    target.tv_allmoney = null;
    target.tv_online_number = null;
    target.tv_setup_time = null;
    target.tv_pay_time = null;
    target.rl_finishpay = null;
    target.tv_shouhuo = null;
    target.rl_button = null;
    target.rl_yizhifu = null;
    target.total_price = null;
    target.tv_total = null;
    target.llzhifu = null;
    target.ll_offlinepay = null;
    target.ll_cuohe = null;
    target.rl_authorizepay = null;
    target.ll_payment = null;
    target.tv_time = null;
    target.tv_kefu = null;
    target.iv_time = null;
    target.ll_time = null;
    target.ll_package = null;
    target.sv = null;
    target.rl_zhipeizhangqi = null;
    target.rl_weixin = null;
    target.tv_kdname = null;
    target.tv_waybillNo = null;
    target.tv_driverPhone = null;
    target.ll_logistics = null;
    target.ll_baitiao = null;
    target.tv_baitiao_text = null;
    target.suyuan = null;
    target.rl_authorizepay_new = null;
    target.llImRepairer = null;

    // Listeners are removed through the saved views, not through the activity fields nulled above,
    // which is why these five references are held separately. Each one is then nulled as well.
    kefuView.setOnClickListener(null);
    kefuView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    suyuanView.setOnClickListener(null);
    suyuanView = null;
    imRepairerView.setOnClickListener(null);
    imRepairerView = null;
    paymentButtonView.setOnClickListener(null);
    paymentButtonView = null;
  }
}
