/*
 * Declares the typed binding for the eval_bds_fragment_brand_layout layout, exposing
 * brandRecycleView, indexBar and tvSideBarHint as final view references, with no bindable
 * variable. The static inflate and bind helpers route through DataBindingUtil or bind with this
 * layout id and cast the result to this type. When no DataBindingComponent is given, they
 * substitute the default one. Subclasses locate the views and pass them in through the
 * constructor.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.indexBar.widget.IndexBar;

public abstract class EvalBdsFragmentBrandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandRecycleView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView tvSideBarHint;

  /**
   * Views arrive already located and cast. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected EvalBdsFragmentBrandLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView brandRecycleView, IndexBar indexBar,
      TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRecycleView = brandRecycleView;
    this.indexBar = indexBar;
    this.tvSideBarHint = tvSideBarHint;
  }

  @NonNull
  public static EvalBdsFragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
    // it.
    return (EvalBdsFragmentBrandLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_fragment_brand_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsFragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return (EvalBdsFragmentBrandLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_fragment_brand_layout, null, false, bindingComponent);
  }

  public static EvalBdsFragmentBrandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentBrandLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a tree inflated from this layout, or the cast fails.
    return (EvalBdsFragmentBrandLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_fragment_brand_layout);
  }
}
