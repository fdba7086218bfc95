/*
 * Binds ForgetPassWordActivity's toolbar and three password fields from the layout. Clicks on the
 * reset and service-number views go to the activity's single getVeriCode handler, which receives
 * the clicked view so it can tell them apart. The two clicked views are kept here so unbind can
 * remove their listeners after nulling the activity's fields, and unbind works once and throws on
 * a second call.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  private View resetButtonView;
  private View serverNumberView;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Searches the activity's whole window through its decor view. The content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported com.baidu.ocr.ui.R; the other ids name
    // com.syririx.lossassessment.R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_old_password = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_old_password, "field 'et_old_password'", EditText.class); //Old password
    target.et_newPassword = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_newPassword, "field 'et_newPassword'", EditText.class); //New password
    target.et_newPasswordAgain = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_newPasswordAgain, "field 'et_newPasswordAgain'", EditText.class); //Confirm Password
    // Neither clickable view has an activity field, so the description strings name only the
    // method. The saved references below are how unbind reaches them.
    View view;
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_reset_secret, "method 'getVeriCode'");
    resetButtonView = view;
    // The clicked view p0 is forwarded because getVeriCode switches on its id. Debouncing drops a
    // rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVeriCode(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_serverNumber, "method 'getVeriCode'");
    serverNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVeriCode(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    // Clearing target before the fields makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_old_password = null;
    target.et_newPassword = null;
    target.et_newPasswordAgain = null;

    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    serverNumberView.setOnClickListener(null);
    serverNumberView = null;
  }
}
