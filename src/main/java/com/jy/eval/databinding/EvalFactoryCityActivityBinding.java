/*
 * Gives typed access to the views of the eval_factory_city_activity layout: a TextView and a
 * RecyclerView, held as final fields that the constructor sets once. Callers get an instance
 * through the static inflate or bind methods. Every overload passes the layout id to
 * DataBindingUtil, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass does the actual binding work.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EvalFactoryCityActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView proCityTv;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only subclasses call this constructor, passing views already found in the inflated hierarchy.
   * localFieldCount goes straight to ViewDataBinding.
   */
  protected EvalFactoryCityActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView proCityTv, RecyclerView recycleView) {
    super(bindingComponent, root, localFieldCount);
    this.proCityTv = proCityTv;
    this.recycleView = recycleView;
  }

  @NonNull
  public static EvalFactoryCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFactoryCityActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_city_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFactoryCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return (EvalFactoryCityActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_city_activity, null, false, bindingComponent);
  }

  public static EvalFactoryCityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryCityActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view hierarchy instead of inflating a new one. The view is expected to be
    // the root of eval_factory_city_activity.
    return (EvalFactoryCityActivityBinding)bind(bindingComponent, view, R.layout.eval_factory_city_activity);
  }
}
