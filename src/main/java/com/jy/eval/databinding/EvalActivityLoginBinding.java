/*
 * Declares the views of the eval_activity_login layout and two bindable variables, the user info
 * and the login activity, plus static factories that inflate or bind that layout. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to longer
 * ones that name R.layout.eval_activity_login. A subclass provides both setters. The getters
 * return the protected fields as they stand, which are null until assigned.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.login.view.LoginActivity;
import com.jy.eval.corelib.view.CheckBoxTheme;
import com.jy.eval.table.model.UserInfo;

public abstract class EvalActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPwd;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final CheckBox passwordCheckBox;

  /**
   * Typed as the app's own CheckBoxTheme, while passwordCheckBox is a plain CheckBox.
   */
  @NonNull
  public final CheckBoxTheme saveCheckBox;

  @NonNull
  public final TextView welcomeTv;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected LoginActivity mLoginActivity;

  /**
   * The views must be passed in exactly this order; several share a type, so a swap would still
   * compile but would wire the wrong views.
   */
  protected EvalActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImg, TextView currentVersionTv, EditText editTextName, EditText editTextPwd,
      Button loginButton, ImageView loginImage, CheckBox passwordCheckBox,
      CheckBoxTheme saveCheckBox, TextView welcomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.currentVersionTv = currentVersionTv;
    this.editTextName = editTextName;
    this.editTextPwd = editTextPwd;
    this.loginButton = loginButton;
    this.loginImage = loginImage;
    this.passwordCheckBox = passwordCheckBox;
    this.saveCheckBox = saveCheckBox;
    this.welcomeTv = welcomeTv;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setLoginActivity(@Nullable LoginActivity loginActivity);

  @Nullable
  public LoginActivity getLoginActivity() {
    return mLoginActivity;
  }

  @NonNull
  public static EvalActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated login layout is added to root.
    return (EvalActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the inflated view unattached and without parent layout params.
    return (EvalActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_activity_login, null, false, bindingComponent);
  }

  public static EvalActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view that was inflated from eval_activity_login in a binding.
   */
  public static EvalActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (EvalActivityLoginBinding)bind(bindingComponent, view, R.layout.eval_activity_login);
  }
}
