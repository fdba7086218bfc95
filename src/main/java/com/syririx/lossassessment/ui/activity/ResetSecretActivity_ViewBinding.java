/*
 * Wires ResetSecretActivity's views into its fields and sends clicks on five views to its single
 * getVeriCode(View) handler, which tells them apart by view id. Each clickable view is also kept
 * in a field here, so that unbind can remove its listener. tv_getVeriCode is both a bound field
 * and a click source. unbind may run only once; it nulls every activity field, which is why the
 * activity's countdown timer checks tv_getVeriCode for null.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ResetSecretActivity_ViewBinding implements Unbinder {
  private ResetSecretActivity target;

  /**
   * tv_getVeriCode is the only click source that is also an activity field; the other four views
   * are referenced only here.
   */
  private View viewGetVeriCode;

  private View viewNextStep;

  private View viewResetSecret;

  private View viewServerNumber;

  private View viewServerNumberAgain;

  @UiThread
  public ResetSecretActivity_ViewBinding(ResetSecretActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetSecretActivity_ViewBinding(final ResetSecretActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the OCR library's R class, the rest from the app's R. Any missing
    // required view throws an IllegalStateException naming the field or method.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_getVeriCode, "field 'tv_getVeriCode' and method 'getVeriCode'");
    target.tv_getVeriCode = Utils.castView(view, com.syririx.lossassessment.R.id.tv_getVeriCode, "field 'tv_getVeriCode'", TextView.class);
    viewGetVeriCode = view;
    // Passes the clicked view through so the handler can switch on its id. Clicks arriving before
    // the previous click's re-enable is posted and run are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVeriCode(p0);
      }
    });
    target.ll_frist_part = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_frist_part, "field 'll_frist_part'", LinearLayout.class);
    target.ll_second_part = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_second_part, "field 'll_second_part'", LinearLayout.class);
    target.tv_second_part = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_second_part, "field 'tv_second_part'", TextView.class);
    // Bound as a plain View without a cast, since the activity only changes its background.
    target.view_line = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.view_line, "field 'view_line'");
    target.et_verification_code = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_employee_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_employee_number, "field 'et_employee_number'", EditText.class);
    target.tv_employee_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_employee_number, "field 'tv_employee_number'", TextView.class);
    target.et_newPassword = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_newPassword, "field 'et_newPassword'", EditText.class);
    target.et_newPasswordAgain = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_newPasswordAgain, "field 'et_newPasswordAgain'", EditText.class);
    // tv_next_step, tv_reset_secret, tv_serverNumber and tv_serverNumberAgain have no field on the
    // activity. Each gets the same handler, and the activity's switch separates them.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_next_step, "method 'getVeriCode'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVeriCode(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_reset_secret, "method 'getVeriCode'");
    viewResetSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVeriCode(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_serverNumber, "method 'getVeriCode'");
    viewServerNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVeriCode(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_serverNumberAgain, "method 'getVeriCode'");
    viewServerNumberAgain = view;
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
    ResetSecretActivity target = this.target;
    // A second call fails fast instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the countdown timer's null check on tv_getVeriCode skip
    // updates after unbinding.
    target.toolbar = null;
    target.tv_getVeriCode = null;
    target.ll_frist_part = null;
    target.ll_second_part = null;
    target.tv_second_part = null;
    target.view_line = null;
    target.et_verification_code = null;
    target.et_phone_number = null;
    target.et_employee_number = null;
    target.tv_employee_number = null;
    target.et_newPassword = null;
    target.et_newPasswordAgain = null;

    // Listeners are removed through the references kept here, because four of these views are not
    // reachable through any activity field.
    viewGetVeriCode.setOnClickListener(null);
    viewGetVeriCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewResetSecret.setOnClickListener(null);
    viewResetSecret = null;
    viewServerNumber.setOnClickListener(null);
    viewServerNumber = null;
    viewServerNumberAgain.setOnClickListener(null);
    viewServerNumberAgain = null;
  }
}
