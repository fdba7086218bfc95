/*
 * Declares the abstract binding for eval_part_extend_group_fragment_layout, whose only exposed
 * view is a RecyclerView, together with the bindable EvalTypeItemAdapter that the subclass places
 * into it. Every inflate overload reaches DataBindingUtil.inflate with this layout id, and bind
 * wraps an existing view. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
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
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;

public abstract class EvalPartExtendGroupFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView evalPartSconedGroupRecyclerviewSite;

  /**
   * Adapter returned by getAdapter; it is null until setAdapter stores one.
   */
  @Bindable
  protected EvalTypeItemAdapter mAdapter;

  /**
   * The RecyclerView arrives resolved from the inflated tree and is final, so it cannot be swapped
   * after construction.
   */
  protected EvalPartExtendGroupFragmentLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView evalPartSconedGroupRecyclerviewSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalPartSconedGroupRecyclerviewSite = evalPartSconedGroupRecyclerviewSite;
  }

  /**
   * The concrete class stores the adapter and schedules the RecyclerView update.
   */
  public abstract void setAdapter(@Nullable EvalTypeItemAdapter adapter);

  @Nullable
  public EvalTypeItemAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static EvalPartExtendGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalPartExtendGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartExtendGroupFragmentLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_part_extend_group_fragment_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalPartExtendGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Null parent and false: the tree is returned detached.
   */
  @NonNull
  public static EvalPartExtendGroupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartExtendGroupFragmentLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_part_extend_group_fragment_layout, null, false, bindingComponent);
  }
  public static EvalPartExtendGroupFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast expects a view inflated from this same layout.
   */
  public static EvalPartExtendGroupFragmentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartExtendGroupFragmentLayoutBinding)bind(bindingComponent, view, R.layout.eval_part_extend_group_fragment_layout);
  }
}
