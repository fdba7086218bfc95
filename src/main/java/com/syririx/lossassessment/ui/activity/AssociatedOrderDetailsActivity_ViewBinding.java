/*
 * Finds 42 views under a root view and writes each one into the matching field of
 * AssociatedOrderDetailsActivity, then nulls those same 42 fields in unbind. The one-argument
 * constructor takes the window's decor view as the root and delegates to the two-argument
 * constructor. That constructor does every lookup in a fixed order and stops at the first view
 * that is absent or of the wrong class, so later fields are never assigned. The instance keeps a
 * reference to the activity until unbind, which may run only once.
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
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.widget.MyListView;

public class AssociatedOrderDetailsActivity_ViewBinding implements Unbinder {
  private AssociatedOrderDetailsActivity target;

  /**
   * The root is the window's decor view, so the layout must already be in the window when this
   * runs, or the required lookups below throw.
   */
  @UiThread
  public AssociatedOrderDetailsActivity_ViewBinding(AssociatedOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the source subtree by id, checks the view against the given class and
   * assigns the field directly. For that reason the activity's fields cannot be private, and each
   * field's declared type must accept the class passed here.
   */
  @UiThread
  public AssociatedOrderDetailsActivity_ViewBinding(AssociatedOrderDetailsActivity target,
      View source) {
    // Stored before the lookups; if one of them throws, the constructor never returns, so no
    // unbind can follow for this instance.
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another type, makes
    // findRequiredViewAsType throw, so the layout must contain all of these views. The toolbar id
    // comes from the imported com.baidu.ocr.ui.R, while all the others come from
    // com.syririx.lossassessment.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here on, ids are read from com.syririx.lossassessment.R, so renaming an id in that
    // layout breaks the matching lookup until the id here is changed too.
    target.image_car = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.image_car, "field 'image_car'", ImageView.class);
    target.tv_varname = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_varname, "field 'tv_varname'", TextView.class);
    target.tv_damageorder = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_damageorder, "field 'tv_damageorder'", TextView.class);
    target.tv_ordernumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_ordernumber, "field 'tv_ordernumber'", TextView.class);
    target.tv_packagenumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_packagenumber, "field 'tv_packagenumber'", TextView.class);
    target.ll_package = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_package, "field 'll_package'", LinearLayout.class);
    target.tv_brandcar = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_brandcar, "field 'tv_brandcar'", TextView.class);
    target.tv_receipt_address = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    // The field name mList_item differs from its id list_item. The view must be a MyListView or a
    // subclass, so a plain ListView with this id fails the type check.
    target.mList_item = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.list_item, "field 'mList_item'", MyListView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_allmoney = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_allmoney, "field 'tv_allmoney'", TextView.class);
    target.tv_online_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_online_number, "field 'tv_online_number'", TextView.class);
    target.tv_setup_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_setup_time, "field 'tv_setup_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    // Container fields such as rl_finishpay are bound with layout classes, so the activity must
    // declare each one as that class or a supertype of it.
    target.rl_finishpay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_finishpay, "field 'rl_finishpay'", RelativeLayout.class);
    target.tv_shouhuo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.ll_bujuzhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_bujuzhifu, "field 'll_bujuzhifu'", LinearLayout.class);
    target.rl_yizhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_yizhifu, "field 'rl_yizhifu'", RelativeLayout.class);
    target.total_price = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.total_price, "field 'total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_total, "field 'tv_total'", TextView.class);
    target.rlzhifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rlzhifu, "field 'rlzhifu'", RelativeLayout.class);
    target.rl_offlinepay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_offlinepay, "field 'rl_offlinepay'", RelativeLayout.class);
    target.rl_zhipeizhangqi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_zhipeizhangqi, "field 'rl_zhipeizhangqi'", RelativeLayout.class);
    target.rl_weixin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
    target.ll_payment = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_payment, "field 'll_payment'", LinearLayout.class);
    // Both rl_authorizepay fields are checked as LinearLayout. The check follows the class
    // argument alone, not the field name, so the views with these ids must be LinearLayouts.
    target.rl_authorizepay = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_authorizepay, "field 'rl_authorizepay'", LinearLayout.class);
    target.rl_authorizepay_new = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_authorizepay_new, "field 'rl_authorizepay_new'", LinearLayout.class);
    target.tv_nopayway = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_nopayway, "field 'tv_nopayway'", TextView.class);
    target.rl_button = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_time, "field 'tv_time'", TextView.class);
    // ll_cuohe is checked as RelativeLayout, while the ll_ fields around it are LinearLayout.
    // Changing either the layout tag or this class without the other makes the lookup throw.
    target.ll_cuohe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_cuohe, "field 'll_cuohe'", RelativeLayout.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.tv_kdname = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_kdname, "field 'tv_kdname'", TextView.class);
    target.tv_waybillNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_waybillNo, "field 'tv_waybillNo'", TextView.class);
    target.tv_driverPhone = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_driverPhone, "field 'tv_driverPhone'", TextView.class);
    target.ll_baitiao = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_baitiao, "field 'll_baitiao'", LinearLayout.class);
    // The last lookup runs only if all 41 before it succeeded; a missing tv_baitiao_text still
    // throws after every earlier field has been assigned.
    target.tv_baitiao_text = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_baitiao_text, "field 'tv_baitiao_text'", TextView.class);
  }

  /**
   * Allowed once per binding; a second call throws IllegalStateException. After it returns, all 42
   * view fields on the activity are null, so any later code in the activity must not touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssociatedOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails the guard above instead of nulling the fields again.
    this.target = null;

    // Each field assigned in the constructor is nulled here, in the same order. A binding added
    // above needs a matching line here, or its view stays referenced after unbind.
    target.toolbar = null;
    target.image_car = null;
    target.tv_varname = null;
    target.tv_damageorder = null;
    target.tv_ordernumber = null;
    target.tv_packagenumber = null;
    target.ll_package = null;
    target.tv_brandcar = null;
    target.tv_receipt_address = null;
    target.tv_supplier = null;
    target.mList_item = null;
    target.tv_all = null;
    target.tv_allmoney = null;
    target.tv_online_number = null;
    target.tv_setup_time = null;
    target.tv_pay_time = null;
    target.rl_finishpay = null;
    target.tv_shouhuo = null;
    target.tv_zhifu = null;
    target.ll_bujuzhifu = null;
    target.rl_yizhifu = null;
    target.total_price = null;
    target.tv_total = null;
    target.rlzhifu = null;
    target.rl_offlinepay = null;
    target.rl_zhipeizhangqi = null;
    target.rl_weixin = null;
    target.ll_payment = null;
    target.rl_authorizepay = null;
    target.rl_authorizepay_new = null;
    target.tv_nopayway = null;
    target.rl_button = null;
    target.scrollView = null;
    target.tv_kefu = null;
    target.tv_time = null;
    target.ll_cuohe = null;
    target.ll_logistics = null;
    target.tv_kdname = null;
    target.tv_waybillNo = null;
    target.tv_driverPhone = null;
    target.ll_baitiao = null;
    target.tv_baitiao_text = null;
  }
}
