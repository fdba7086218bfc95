/*
 * Exposes the material group layout's content container and operation-type list as final fields,
 * with no bindable variables. The static inflate and bind factories all delegate to
 * DataBindingUtil with the eval_material_group_fragment layout. The concrete subclass supplies the
 * views and gives the list its layout manager.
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
import android.widget.LinearLayout;

import com.jy.eval.R;

public abstract class EvalMaterialGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RecyclerView materialOperateTypeRv;

  /**
   * Views arrive already located by the subclass; each reference is set once and stays fixed.
   */
  protected EvalMaterialGroupFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLl, RecyclerView materialOperateTypeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLl = contentLl;
    this.materialOperateTypeRv = materialOperateTypeRv;
  }

  @NonNull
  public static EvalMaterialGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a DataBindingComponent installed globally in
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalMaterialGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalMaterialGroupFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_material_group_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalMaterialGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalMaterialGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return (EvalMaterialGroupFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_material_group_fragment, null, false, bindingComponent);
  }

  public static EvalMaterialGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalMaterialGroupFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an eval_material_group_fragment layout; the cast
    // relies on that layout mapping to this binding type.
    return (EvalMaterialGroupFragmentBinding)bind(bindingComponent, view, R.layout.eval_material_group_fragment);
  }
}
