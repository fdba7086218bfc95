/*
 * Abstract binding for the eval_bds_fragment_series_layout layout. It exposes the layout's
 * RecyclerView as seriesRecycleView and declares no bindable variables. The inflate overloads
 * create the hierarchy through DataBindingUtil, and the bind overloads attach to an existing view.
 * Overloads without a component parameter fill in DataBindingUtil.getDefaultComponent().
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
import com.jy.eval.R;

public abstract class EvalBdsFragmentSeriesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView seriesRecycleView;

  /**
   * The subclass locates the RecyclerView by id and passes it in; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected EvalBdsFragmentSeriesLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView seriesRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesRecycleView = seriesRecycleView;
  }

  @NonNull
  public static EvalBdsFragmentSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout params.
    return DataBindingUtil.<EvalBdsFragmentSeriesLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_series_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and false, so the returned view is not attached to anything.
    return DataBindingUtil.<EvalBdsFragmentSeriesLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_series_layout, null, false, component);
  }

  public static EvalBdsFragmentSeriesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentSeriesLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id decides which binding class is produced for the view, so the cast expects a
    // view from this layout.
    return (EvalBdsFragmentSeriesLayoutBinding)bind(component, view, R.layout.eval_bds_fragment_series_layout);
  }
}
