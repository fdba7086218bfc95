/*
 * Exposes the single id-bearing view of the eval_bds_shopping_fragment layout, the RecyclerView
 * mShoppingList. It provides static factories to inflate that layout or bind an existing view of
 * it. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their
 * counterparts.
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

public abstract class EvalBdsShoppingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mShoppingList;

  /**
   * The subclass passes the RecyclerView it found in the layout, after the base class stores the
   * component, the root and the field count.
   */
  protected EvalBdsShoppingFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mShoppingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShoppingList = mShoppingList;
  }

  @NonNull
  public static EvalBdsShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout params.
    return DataBindingUtil.<EvalBdsShoppingFragmentBinding>inflate(inflater, R.layout.eval_bds_shopping_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsShoppingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root itself.
    return DataBindingUtil.<EvalBdsShoppingFragmentBinding>inflate(inflater, R.layout.eval_bds_shopping_fragment, null, false, component);
  }

  public static EvalBdsShoppingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsShoppingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of this layout.
    return (EvalBdsShoppingFragmentBinding)bind(component, view, R.layout.eval_bds_shopping_fragment);
  }
}
