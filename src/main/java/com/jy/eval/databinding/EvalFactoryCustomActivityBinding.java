/*
 * Gives typed access to the views of the eval_factory_custom_activity form and declares two
 * bindable variables. The views are editable name, address, remark, contact and phone fields,
 * tappable type, level and area labels, and the type row with its divider. The click listener and
 * the string flag sit in protected fields that the getters return. The abstract setters leave it
 * to a subclass to store those values and refresh the views. The static inflate and bind overloads
 * pass the layout id to DataBindingUtil and use the default component when none is given.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.factory.view.EvalFactoryCustomActivity;

public abstract class EvalFactoryCustomActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText factoryAddressTv;

  @NonNull
  public final TextView factoryAreaTv;

  @NonNull
  public final TextView factoryLevelTv;

  @NonNull
  public final EditText factoryLinkTv;

  @NonNull
  public final EditText factoryNameTv;

  @NonNull
  public final EditText factoryPhoneTv;

  @NonNull
  public final EditText factoryRemarkTv;

  @NonNull
  public final LinearLayout factoryTypeLayout;

  @NonNull
  public final View factoryTypeLine;

  @NonNull
  public final TextView factoryTypeTv;

  /**
   * Receives taps on the type, level and area labels. The subclass reads this field at click time,
   * so while it is null, taps do nothing.
   */
  @Bindable
  protected EvalFactoryCustomActivity.TextClickListener mClickListener;

  /**
   * Decides whether the factory-type row is shown. The subclass treats only the exact string "1"
   * as show, and any other value, including null, as hide.
   */
  @Bindable
  protected String mIsUseFactoryTypeFlag;

  /**
   * Takes the ten views in the order the subclass pulls them from its binding array. Several
   * arguments share a type, so swapping two of them still compiles but wires the wrong view.
   */
  protected EvalFactoryCustomActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText factoryAddressTv, TextView factoryAreaTv,
      TextView factoryLevelTv, EditText factoryLinkTv, EditText factoryNameTv,
      EditText factoryPhoneTv, EditText factoryRemarkTv, LinearLayout factoryTypeLayout,
      View factoryTypeLine, TextView factoryTypeTv) {
    super(bindingComponent, root, localFieldCount);
    this.factoryAddressTv = factoryAddressTv;
    this.factoryAreaTv = factoryAreaTv;
    this.factoryLevelTv = factoryLevelTv;
    this.factoryLinkTv = factoryLinkTv;
    this.factoryNameTv = factoryNameTv;
    this.factoryPhoneTv = factoryPhoneTv;
    this.factoryRemarkTv = factoryRemarkTv;
    this.factoryTypeLayout = factoryTypeLayout;
    this.factoryTypeLine = factoryTypeLine;
    this.factoryTypeTv = factoryTypeTv;
  }

  @Nullable
  public EvalFactoryCustomActivity.TextClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getIsUseFactoryTypeFlag() {
    return mIsUseFactoryTypeFlag;
  }

  /**
   * The implementation stores the value in mClickListener, marks it dirty and requests a rebind,
   * so getClickListener returns the new value at once.
   */
  public abstract void setClickListener(@Nullable
      EvalFactoryCustomActivity.TextClickListener clickListener);

  public abstract void setIsUseFactoryTypeFlag(@Nullable String isUseFactoryTypeFlag);

  @NonNull
  public static EvalFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFactoryCustomActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_custom_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return (EvalFactoryCustomActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_custom_activity, null, false, bindingComponent);
  }

  public static EvalFactoryCustomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryCustomActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFactoryCustomActivityBinding)bind(bindingComponent, view, R.layout.eval_factory_custom_activity);
  }
}
