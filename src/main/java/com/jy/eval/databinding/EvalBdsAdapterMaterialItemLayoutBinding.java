/*
 * Declares the typed data-binding handle for the eval_bds_adapter_material_item_layout row. It
 * exposes four views from that layout and three bindable variables: a MaterialInfo item, a
 * MaterialsFragment and a position. Callers get an instance from the static inflate or bind
 * methods, which go through DataBindingUtil with the default binding component unless one is
 * passed in, and then set the variables. A concrete subclass implements the abstract setters and
 * decides what each change redraws. The getters just return the last value a setter stored.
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
import com.jy.eval.bds.materials.view.MaterialsFragment;
import com.jy.eval.bds.table.model.MaterialInfo;

public abstract class EvalBdsAdapterMaterialItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView includeIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView num;

  /**
   * The row's item, read both when the row is drawn and when one of its click handlers runs.
   */
  @Bindable
  protected MaterialInfo mMaterialInfo;

  /**
   * The fragment that receives the row's click actions; it may be null.
   */
  @Bindable
  protected MaterialsFragment mMaterialFragment;

  @Bindable
  protected int mPosition;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount tells the base
   * class how many observable fields it may watch.
   */
  protected EvalBdsAdapterMaterialItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView addIv, ImageView includeIv, TextView nameTv,
      TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.includeIv = includeIv;
    this.nameTv = nameTv;
    this.num = num;
  }

  /**
   * The implementing subclass stores the item, starts observing it and schedules a rebind of the
   * row.
   */
  public abstract void setMaterialInfo(@Nullable MaterialInfo materialInfo);

  @Nullable
  public MaterialInfo getMaterialInfo() {
    return mMaterialInfo;
  }

  public abstract void setMaterialFragment(@Nullable MaterialsFragment materialFragment);

  @Nullable
  public MaterialsFragment getMaterialFragment() {
    return mMaterialFragment;
  }

  /**
   * The implementing subclass only stores this value.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, the row gets root's layout params but is not added to it, which suits
   * list adapters that attach rows themselves.
   */
  @NonNull
  public static EvalBdsAdapterMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalBdsAdapterMaterialItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_material_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view takes no layout params from a container.
   */
  @NonNull
  public static EvalBdsAdapterMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalBdsAdapterMaterialItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_material_item_layout, null, false, bindingComponent);
  }

  /**
   * The view must come from eval_bds_adapter_material_item_layout, because the wrapper is built
   * for that layout id.
   */
  public static EvalBdsAdapterMaterialItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterMaterialItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterMaterialItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_material_item_layout);
  }
}
