/*
 * Binds PurchasedDetialActivity's header fields, its two tab bars, the pager, the scroll view and
 * the pinned tab container from the layout, and unbind clears each of those fields again. Lookups
 * start at the given source view; the one-argument constructor uses the window's decor view. The
 * toolbar, mainTl and mainVp ids come from the imported com.baidu.ocr.ui.R, and the others come
 * from the app's R class.
 */
package com.syririx.lossassessment.model.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.widget.CustomScrollViewPager;

public class PurchasedDetialActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already undone.
   */
  private PurchasedDetialActivity target;

  @UiThread
  public PurchasedDetialActivity_ViewBinding(PurchasedDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasedDetialActivity_ViewBinding(PurchasedDetialActivity target, View source) {
    this.target = target;

    // Each required lookup throws at bind time if the id is missing or the view has another type,
    // and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.licenseNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvlicenseno, "field 'licenseNo'", TextView.class);
    target.tvbrand = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvbrand, "field 'tvbrand'", TextView.class);
    target.tvvin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvvin, "field 'tvvin'", TextView.class);
    target.tvrepair = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvrepair, "field 'tvrepair'", TextView.class);
    target.registno = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tvregistno, "field 'registno'", TextView.class);
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.mainTl, "field 'mainTl'", TabLayout.class);
    target.mainTop = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.mainTop, "field 'mainTop'", TabLayout.class);
    // The pager is bound as the project's CustomScrollViewPager, so the layout's mainVp must be
    // that class or a subclass of it.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", CustomScrollViewPager.class);
    target.sv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.sv, "field 'sv'", NestedScrollView.class);
    // maintop_rl and purchasedhead are the pair that the activity's scroll listener compares and
    // toggles.
    target.maintop_rl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.maintop_rl, "field 'maintop_rl'", RelativeLayout.class);
    target.purchasedhead = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.purchasedhead, "field 'purchasedhead'", LinearLayout.class);
    target.llregistno = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llregistno, "field 'llregistno'", LinearLayout.class);
    target.llvin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llvin, "field 'llvin'", LinearLayout.class);
    target.lllicenseno = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.lllicenseno, "field 'lllicenseno'", LinearLayout.class);
    target.llbrand = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llbrand, "field 'llbrand'", LinearLayout.class);
    target.llrepair = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.llrepair, "field 'llrepair'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedDetialActivity target = this.target;
    // Calling unbind twice throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.licenseNo = null;
    target.tvbrand = null;
    target.tvvin = null;
    target.tvrepair = null;
    target.registno = null;
    target.mainTl = null;
    target.mainTop = null;
    target.mainVp = null;
    target.sv = null;
    target.maintop_rl = null;
    target.purchasedhead = null;
    target.llregistno = null;
    target.llvin = null;
    target.lllicenseno = null;
    target.llbrand = null;
    target.llrepair = null;
  }
}
