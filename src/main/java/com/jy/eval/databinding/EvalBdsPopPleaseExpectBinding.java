/*
 * Declares the typed binding for the eval_bds_pop_please_expect layout: one bindable click
 * listener plus static factories that inflate or bind that layout. Each inflate overload without a
 * component fills in DataBindingUtil's default component and ends in DataBindingUtil.inflate with
 * this layout id. The bind overloads cast the binding built for a view that is already inflated.
 * Subclasses must supply setOnClick, so that storing a new listener marks the binding dirty.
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
import app.callback.list.EvalActionListener;
import com.jy.eval.R;

public abstract class EvalBdsPopPleaseExpectBinding extends ViewDataBinding {
  /**
   * Holds the listener that clicks are reported to; it may be null, and getOnClick simply returns
   * whatever was last stored.
   */
  @Bindable
  protected EvalActionListener mOnClick;

  protected EvalBdsPopPleaseExpectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable EvalActionListener onClick);

  @Nullable
  public EvalActionListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EvalBdsPopPleaseExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopPleaseExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopPleaseExpectBinding>inflate(inflater, R.layout.eval_bds_pop_please_expect, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopPleaseExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopPleaseExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, attachToRoot is fixed to false, so the returned root view is not attached
    // anywhere.
    return DataBindingUtil.<EvalBdsPopPleaseExpectBinding>inflate(inflater, R.layout.eval_bds_pop_please_expect, null, false, component);
  }

  public static EvalBdsPopPleaseExpectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopPleaseExpectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base which binding to build for the view, and the cast narrows the
    // result to this type.
    return (EvalBdsPopPleaseExpectBinding)bind(component, view, R.layout.eval_bds_pop_please_expect);
  }
}
