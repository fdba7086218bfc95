/*
 * Declares the binding for the brand head list item layout. It carries three bindable values: a
 * BrandBean, an int position and a VehicleActivity used as the item click listener. Subclasses
 * implement the abstract setters, and the getters return the protected fields those setters write.
 * All static inflate and bind overloads target eval_bds_adapter_brand_head_item_layout and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.view.VehicleActivity;

public abstract class EvalBdsAdapterBrandHeadItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected BrandBean mBrandBean;

  @Bindable
  protected int mPosition;

  @Bindable
  protected VehicleActivity mItemClickListener;

  /**
   * The class exposes no view fields, so only the root and the observed-field count reach the base
   * class.
   */
  protected EvalBdsAdapterBrandHeadItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBrandBean(@Nullable BrandBean brandBean);

  @Nullable
  public BrandBean getBrandBean() {
    return mBrandBean;
  }

  /**
   * position is a primitive int, so getPosition returns 0 until a subclass sets it.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * The listener is typed as the activity itself, so only a VehicleActivity instance can be bound.
   */
  public abstract void setItemClickListener(@Nullable VehicleActivity itemClickListener);

  @Nullable
  public VehicleActivity getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static EvalBdsAdapterBrandHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterBrandHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root may be null and only supplies layout parameters.
    return DataBindingUtil.<EvalBdsAdapterBrandHeadItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_brand_head_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsAdapterBrandHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterBrandHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so a list adapter can add the root to its parent later.
    return DataBindingUtil.<EvalBdsAdapterBrandHeadItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_brand_head_item_layout, null, false, component);
  }

  public static EvalBdsAdapterBrandHeadItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterBrandHeadItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of this item layout for the cast to hold.
    return (EvalBdsAdapterBrandHeadItemLayoutBinding)bind(component, view, R.layout.eval_bds_adapter_brand_head_item_layout);
  }
}
