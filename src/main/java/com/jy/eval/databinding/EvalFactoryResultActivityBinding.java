/*
 * Exposes eval_factory_result_activity as a typed handle holding only factoryResultRv, with no
 * bindable variables. Every static entry point ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind for that layout id. It falls back to the default DataBindingComponent when
 * none is passed.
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

public abstract class EvalFactoryResultActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass takes it from mapped index 1, with the
   * RelativeLayout root at index 0.
   */
  @NonNull
  public final RecyclerView factoryResultRv;

  protected EvalFactoryResultActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView factoryResultRv) {
    super(bindingComponent, root, localFieldCount);
    this.factoryResultRv = factoryResultRv;
  }

  @NonNull
  public static EvalFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalFactoryResultActivityBinding>inflate(inflater, R.layout.eval_factory_result_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the caller adds the returned root itself.
    return DataBindingUtil.<EvalFactoryResultActivityBinding>inflate(inflater, R.layout.eval_factory_result_activity, null, false, bindingComponent);
  }

  public static EvalFactoryResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryResultActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires view to be the root of this layout.
    return (EvalFactoryResultActivityBinding)bind(bindingComponent, view, R.layout.eval_factory_result_activity);
  }
}
