/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout, and
 * undoes that connection on unbind. The constructor looks up each view by id, assigns it to the
 * matching field, and attaches debounced click listeners that forward to onClick(), onClick(View)
 * or tv_forget_password(). Views that carry a listener are also kept in private fields, because
 * unbind must detach those listeners after the target's fields are nulled. Construct once per bind
 * and call unbind at most once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as released.
   */
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on each of these views.
   */
  private View viewDeLoginSign;

  private View viewIvDelectName;

  private View viewTvForgetPassword;

  private View viewIvDelectPassward;

  private View viewTest;

  private View viewUat;

  private View viewFormat;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the message names the field and method.
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.de_login_sign, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.de_login_sign, "field 'confirmBtn'", Button.class);
    viewDeLoginSign = view;
    // Debounced: a repeat click that arrives before the previous one is handled is dropped, so a
    // double tap on sign-in runs one validation pass. The sign button maps to the no-argument
    // onClick. The other buttons pass the view to onClick(View), which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.deLoginName = Utils.findRequiredViewAsType(source, R.id.de_login_name, "field 'deLoginName'", EditText.class);
    target.deLoginPassword = Utils.findRequiredViewAsType(source, R.id.de_login_password, "field 'deLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect_name, "field 'iv_delect_name' and method 'onClick'");
    target.iv_delect_name = Utils.castView(view, R.id.iv_delect_name, "field 'iv_delect_name'", ImageView.class);
    viewIvDelectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delect_passward, "field 'iv_delect_passward' and method 'onClick'");
    target.iv_delect_passward = Utils.castView(view, R.id.iv_delect_passward, "field 'iv_delect_passward'", ImageView.class);
    viewIvDelectPassward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.versionState = Utils.findRequiredViewAsType(source, R.id.version_state, "field 'versionState'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", CheckBox.class);
    target.envi = Utils.findRequiredViewAsType(source, R.id.envi, "field 'envi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'onClick'");
    target.test = Utils.castView(view, R.id.test, "field 'test'", Button.class);
    viewTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uat, "field 'uat' and method 'onClick'");
    target.uat = Utils.castView(view, R.id.uat, "field 'uat'", Button.class);
    viewUat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.format, "field 'format' and method 'onClick'");
    target.format = Utils.castView(view, R.id.format, "field 'format'", Button.class);
    viewFormat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The forgot-password text has no field, only a listener that forwards to
    // tv_forget_password().
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'tv_forget_password'");
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_forget_password();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.deLoginName = null;
    target.deLoginPassword = null;
    target.iv_delect_name = null;
    target.iv_delect_passward = null;
    target.versionState = null;
    target.versionCode = null;
    target.save = null;
    target.envi = null;
    target.test = null;
    target.uat = null;
    target.format = null;

    // Listeners are removed through the kept views, not the target fields, which are already null
    // at this point.
    viewDeLoginSign.setOnClickListener(null);
    viewDeLoginSign = null;
    viewIvDelectName.setOnClickListener(null);
    viewIvDelectName = null;
    viewIvDelectPassward.setOnClickListener(null);
    viewIvDelectPassward = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
    viewUat.setOnClickListener(null);
    viewUat = null;
    viewFormat.setOnClickListener(null);
    viewFormat = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
  }
}
