/*
 * Exposes the views of one material result row (add icon, name and reference price) as final
 * fields. It also holds three bindable variables: the EvalMaterial shown, its list position and
 * the fragment's item click listener. The static inflate and bind factories delegate to
 * DataBindingUtil with the eval_material_result_adapter_layout layout. The concrete subclass
 * implements the setters and fills the views.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.material.view.EvalMaterialResultFragment;
import com.jy.eval.table.model.EvalMaterial;

public abstract class EvalMaterialResultAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView materialNameTv;

  @NonNull
  public final TextView materialReferencePriceTv;

  /**
   * The row's data; the subclass observes it so that property changes refresh the name, price and
   * icon.
   */
  @Bindable
  protected EvalMaterial mEvalMaterial;

  @Bindable
  protected EvalMaterialResultFragment.ItemClickListener mItemClickListener;

  /**
   * Not shown in any view; it is only handed back to the item click listener when the row is
   * clicked.
   */
  @Bindable
  protected int mPosition;

  /**
   * Views arrive already located by the subclass and are fixed thereafter.
   */
  protected EvalMaterialResultAdapterLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView addImg, TextView materialNameTv,
      TextView materialReferencePriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.materialNameTv = materialNameTv;
    this.materialReferencePriceTv = materialReferencePriceTv;
  }

  /**
   * Implemented by the subclass, which also registers the material for change notifications.
   */
  public abstract void setEvalMaterial(@Nullable EvalMaterial evalMaterial);

  @Nullable
  public EvalMaterial getEvalMaterial() {
    return mEvalMaterial;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setItemClickListener(
      @Nullable EvalMaterialResultFragment.ItemClickListener itemClickListener);

  @Nullable
  public EvalMaterialResultFragment.ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static EvalMaterialResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a DataBindingComponent installed globally in
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalMaterialResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalMaterialResultAdapterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_material_result_adapter_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalMaterialResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalMaterialResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so whoever holds the binding must place getRoot() in a
    // container.
    return (EvalMaterialResultAdapterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_material_result_adapter_layout, null, false, bindingComponent);
  }

  public static EvalMaterialResultAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalMaterialResultAdapterLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an eval_material_result_adapter_layout layout for the
    // cast to hold.
    return (EvalMaterialResultAdapterLayoutBinding)bind(bindingComponent, view, R.layout.eval_material_result_adapter_layout);
  }
}
