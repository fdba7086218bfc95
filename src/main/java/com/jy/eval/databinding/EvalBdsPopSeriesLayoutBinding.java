/*
 * Gives typed access to a layout holding a cancel TextView and a RecyclerView, on top of the
 * Android data-binding ViewDataBinding base. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.eval_bds_pop_series_layout. The bind overloads wrap a view
 * that was already inflated from that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass fills the two final view fields
 * through the protected constructor.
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

public abstract class EvalBdsPopSeriesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView evalBdsCustomCancelTv;

  @NonNull
  public final RecyclerView seriesRecycleView;

  /**
   * Receives views the subclass has already located; _localFieldCount goes unchanged to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected EvalBdsPopSeriesLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView evalBdsCustomCancelTv, RecyclerView seriesRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalBdsCustomCancelTv = evalBdsCustomCancelTv;
    this.seriesRecycleView = seriesRecycleView;
  }

  @NonNull
  public static EvalBdsPopSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root as well as returned; with false,
    // root only supplies layout parameters.
    return DataBindingUtil.<EvalBdsPopSeriesLayoutBinding>inflate(inflater,R.layout.eval_bds_pop_series_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsPopSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is never attached and the caller must add
    // binding.getRoot() to a hierarchy itself.
    return DataBindingUtil.<EvalBdsPopSeriesLayoutBinding>inflate(inflater, R.layout.eval_bds_pop_series_layout, null, false, bindingComponent);
  }

  public static EvalBdsPopSeriesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopSeriesLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on view coming from eval_bds_pop_series_layout; a view from another layout
    // yields a different binding type.
    return (EvalBdsPopSeriesLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_pop_series_layout);
  }
}
