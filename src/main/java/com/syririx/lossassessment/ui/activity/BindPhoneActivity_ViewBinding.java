/*
 * Binds the views of the phone-binding screen into fields of a BindPhoneActivity and attaches
 * click handlers, then undoes both in unbind. The constructor looks up the toolbar, the
 * code-request text view, the two edit texts and the next-step view under the given root view.
 * Each of the two clickable views gets a debouncing listener that calls getVeriCode on the target.
 * The clickable views are kept in fields so that unbind can later detach their listeners and clear
 * the target's view fields.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewGetPhoneVeriCode;

  private View viewNextStep;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_getPhoneVeriCode, "field 'tv_getPhoneVeriCode' and method 'getVeriCode'");
    target.tv_getPhoneVeriCode = Utils.castView(view, com.syririx.lossassessment.R.id.tv_getPhoneVeriCode, "field 'tv_getPhoneVeriCode'", TextView.class);
    // The view is kept before the listener is set, so that unbind can detach the listener again.
    viewGetPhoneVeriCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVeriCode(v);
      }
    });
    // Required lookups throw if the id is absent under source, so a layout without these views
    // fails here rather than later.
    target.et_phone_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_phone_verifcode = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_phone_verifcode, "field 'et_phone_verifcode'", EditText.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_next_step, "method 'getVeriCode'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVeriCode(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_getPhoneVeriCode = null;
    target.et_phone_number = null;
    target.et_phone_verifcode = null;

    // Detaching the listeners drops the anonymous listeners' reference to the former target along
    // with the views.
    viewGetPhoneVeriCode.setOnClickListener(null);
    viewGetPhoneVeriCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
