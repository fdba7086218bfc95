/*
 * Declares the typed data-binding handle for the eval_bds_adapter_material_search_list_item_layout
 * row. It exposes an add image and a name text, and three bindable variables: a
 * MaterialSearchFragment, a MaterialInfo item and a position. The static inflate and bind methods
 * reach the layout through DataBindingUtil, and use the default binding component when none is
 * given. Setting variables goes through abstract setters that a concrete subclass implements,
 * while the getters only return the last stored value.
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
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.view.MaterialSearchFragment;

public abstract class EvalBdsAdapterMaterialSearchListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView partNameTv;

  /**
   * The fragment that row actions are meant to reach; it may be null.
   */
  @Bindable
  protected MaterialSearchFragment mMaterialSearchFragment;

  /**
   * The item shown by the row; it may be null.
   */
  @Bindable
  protected MaterialInfo mMaterialInfo;

  /**
   * The row index as supplied by the caller; the getter returns it unchanged.
   */
  @Bindable
  protected int mPosition;

  /**
   * The views come already resolved from the inflated layout; _localFieldCount sets how many
   * observable fields the base class may watch.
   */
  protected EvalBdsAdapterMaterialSearchListItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView addImg, TextView partNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.partNameTv = partNameTv;
  }

  /**
   * The implementing subclass decides whether this change schedules a rebind.
   */
  public abstract void setMaterialSearchFragment(@Nullable MaterialSearchFragment materialSearchFragment);

  @Nullable
  public MaterialSearchFragment getMaterialSearchFragment() {
    return mMaterialSearchFragment;
  }

  /**
   * The implementing subclass decides how the item is observed and what it redraws.
   */
  public abstract void setMaterialInfo(@Nullable MaterialInfo materialInfo);

  @Nullable
  public MaterialInfo getMaterialInfo() {
    return mMaterialInfo;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, the row gets root's layout params but is not added to root.
   */
  @NonNull
  public static EvalBdsAdapterMaterialSearchListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterMaterialSearchListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalBdsAdapterMaterialSearchListItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_material_search_list_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static EvalBdsAdapterMaterialSearchListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterMaterialSearchListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalBdsAdapterMaterialSearchListItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_material_search_list_item_layout, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from eval_bds_adapter_material_search_list_item_layout,
   * because the wrapper is chosen by that layout id.
   */
  public static EvalBdsAdapterMaterialSearchListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterMaterialSearchListItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterMaterialSearchListItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_material_search_list_item_layout);
  }
}
