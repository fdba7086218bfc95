/*
 * Declares the typed handle for the eval_fast_factory_result_activity screen. It exposes only the
 * RecyclerView that holds the result list and has no bindable variables. Every inflate and bind
 * overload goes through DataBindingUtil with this layout resource, using the default
 * DataBindingComponent when none is passed, and returns the concrete subclass.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;

public abstract class EvalFastFactoryResultActivityBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's layout manager in its first binding pass.
   */
  @NonNull
  public final RecyclerView factoryResultRv;

  protected EvalFastFactoryResultActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView factoryResultRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.factoryResultRv = factoryResultRv;
  }

  @NonNull
  public static EvalFastFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the layout unattached. Use the overload that
    // takes a parent to attach it in the same call.
    return android.databinding.DataBindingUtil.<EvalFastFactoryResultActivityBinding>inflate(inflater, R.layout.eval_fast_factory_result_activity,
                null, false, bindingComponent);
  }

  @NonNull
  public static EvalFastFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes root and attachToRoot straight through to the inflater.
    return android.databinding.DataBindingUtil.<EvalFastFactoryResultActivityBinding>inflate(inflater, R.layout.eval_fast_factory_result_activity,
                root, attachToRoot, bindingComponent);
  }

  public static EvalFastFactoryResultActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastFactoryResultActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from eval_fast_factory_result_activity, since the layout id selects
    // which binding is built.
    return (EvalFastFactoryResultActivityBinding)bind(bindingComponent, view, R.layout.eval_fast_factory_result_activity);
  }
}
