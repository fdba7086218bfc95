/*
 * Exposes the eval_factory_pro_activity layout as a typed handle whose only member is its
 * RecyclerView; it declares no bindable variables. All static inflate and bind overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. They use the default
 * DataBindingComponent when none is given.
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

public abstract class EvalFactoryProActivityBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once from the mapped views and valid for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView recycleView;

  protected EvalFactoryProActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recycleView) {
    super(bindingComponent, root, localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static EvalFactoryProActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryProActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalFactoryProActivityBinding>inflate(inflater, R.layout.eval_factory_pro_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFactoryProActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryProActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return DataBindingUtil.<EvalFactoryProActivityBinding>inflate(inflater, R.layout.eval_factory_pro_activity, null, false, bindingComponent);
  }

  public static EvalFactoryProActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryProActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the looked-up binding, so view must come from this layout.
    return (EvalFactoryProActivityBinding)bind(bindingComponent, view, R.layout.eval_factory_pro_activity);
  }
}
