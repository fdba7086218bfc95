/*
 * Declares the typed handle for the eval_fast_fragment_material layout: a RecyclerView and one
 * bindable MaterialFragment value. The setter is abstract, so storing the fragment and scheduling
 * the refresh belong to the concrete binding. The getter reads the protected field. Every inflate
 * and bind overload goes through DataBindingUtil with this layout resource and, unless one is
 * given, the default DataBindingComponent.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.fasteval.addmaterial.view.MaterialFragment;

public abstract class EvalFastFragmentMaterialBinding extends ViewDataBinding {
  /**
   * Stays null until setMaterialFragment is called; getMaterialFragment returns it as is.
   */
  @Bindable
  protected MaterialFragment mMaterialFragment;

  @NonNull
  public final RecyclerView recycleView;

  protected EvalFastFragmentMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Accepts null, per its annotation.
   */
  public abstract void setMaterialFragment(@Nullable MaterialFragment materialFragment);

  @Nullable
  public MaterialFragment getMaterialFragment() {
    return mMaterialFragment;
  }

  @NonNull
  public static EvalFastFragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return android.databinding.DataBindingUtil.<EvalFastFragmentMaterialBinding>inflate(inflater, R.layout.eval_fast_fragment_material,
                null, false, bindingComponent);
  }

  @NonNull
  public static EvalFastFragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root in the same call.
    return android.databinding.DataBindingUtil.<EvalFastFragmentMaterialBinding>inflate(inflater, R.layout.eval_fast_fragment_material,
                root, attachToRoot, bindingComponent);
  }

  public static EvalFastFragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastFragmentMaterialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from eval_fast_fragment_material, since the layout id selects which
    // binding is created.
    return (EvalFastFragmentMaterialBinding)bind(bindingComponent, view, R.layout.eval_fast_fragment_material);
  }
}
