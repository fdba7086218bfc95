/*
 * Binds WaitSubmitDetailActivity's annotated view fields and its confirm click handler to views
 * found in a layout, and clears them again on unbind. The constructor looks up each required view
 * by id and assigns it to the activity's field. For the button it also keeps the view so that
 * unbind can detach the listener. After the first unbind the target is null, so a second call
 * throws.
 */
package com.syririx.lossassessment.model.waitsubmitdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class WaitSubmitDetailActivity_ViewBinding implements Unbinder {
  private WaitSubmitDetailActivity target;

  private View confirmView;

  @UiThread
  public WaitSubmitDetailActivity_ViewBinding(WaitSubmitDetailActivity target) {
    // The search root is the window's decor view, so this only finds the views once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSubmitDetailActivity_ViewBinding(final WaitSubmitDetailActivity target, View source) {
    this.target = target;

    View view;
    // R here is the imported com.baidu.ocr.ui.R, which matches the activity's @BindView. Every
    // other id names the app's R in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRegistNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_registNo, "field 'tvRegistNo'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvLicenseNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_licenseNo, "field 'tvLicenseNo'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_brandName, "field 'tvBrandName'", TextView.class);
    target.tv_damageName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_damageName, "field 'tv_damageName'", TextView.class);
    target.partListview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_listview, "field 'partListview'", RecyclerView.class);
    target.totalmsg = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.totalmsg, "field 'totalmsg'", TextView.class);
    // The button is looked up once as a plain View, cast for the field, and kept in confirmView
    // for later clean-up.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'onClicked'");
    target.btn_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    // Butter Knife's debouncing listener ignores clicks that come in quick succession before
    // calling onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSubmitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvRegistNo = null;
    target.tvVin = null;
    target.tvLicenseNo = null;
    target.tvBrandName = null;
    target.tv_damageName = null;
    target.partListview = null;
    target.totalmsg = null;
    target.btn_confirm = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
