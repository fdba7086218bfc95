/*
 * Gives typed access to the risk detail activity layout, whose only exposed view is a
 * RecyclerView. Each static inflate overload routes to DataBindingUtil.inflate with that layout
 * resource, and each bind overload routes to ViewDataBinding.bind on a view tree that is already
 * inflated. Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent()
 * instead.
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

public abstract class EvalRiskDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView riskDetailRv;

  /**
   * Subclasses pass in the RecyclerView they have already found in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected EvalRiskDetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView riskDetailRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskDetailRv = riskDetailRv;
  }

  @NonNull
  public static EvalRiskDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the root gets layout params from the parent but is not
    // added to it. The cast holds because the layout resource belongs to this binding class.
    return (EvalRiskDetailActivityBinding)DataBindingUtil.<EvalRiskDetailActivityBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalRiskDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskDetailActivityBinding)DataBindingUtil.<EvalRiskDetailActivityBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_detail_activity, null, false, bindingComponent);
  }

  public static EvalRiskDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalRiskDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view tree of this layout that already exists, instead of inflating a new one.
    return (EvalRiskDetailActivityBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_risk_detail_activity);
  }
}
