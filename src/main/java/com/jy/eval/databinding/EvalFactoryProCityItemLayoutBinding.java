/*
 * Declares the typed handle for the eval_factory_pro_city_item_layout row. It holds one text view
 * and three bindable variables: a RegionInfo item, a String type and a FactoryListViewModel. The
 * subclass implements the setters, which store into the protected fields that the getters return.
 * The static inflate and bind overloads create or attach the binding through DataBindingUtil or
 * ViewDataBinding.bind with that layout id.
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
import android.widget.TextView;

import com.jy.eval.R;

import app.eval.factory.FactoryListViewModel;

import dto.RegionInfo;

public abstract class EvalFactoryProCityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNameTv;

  /**
   * The subclass shows its REGION_NAME in itemNameTv; when null, it passes null text.
   */
  @Bindable
  protected RegionInfo mProCityDTO;

  /**
   * Not displayed. It is only forwarded, together with the item, to the view model's selectItem on
   * click.
   */
  @Bindable
  protected String mType;

  /**
   * Receives the click; while it is null, taps on the row's text do nothing.
   */
  @Bindable
  protected FactoryListViewModel mProCityVM;

  protected EvalFactoryProCityItemLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView itemNameTv) {
    super(bindingComponent, root, localFieldCount);
    this.itemNameTv = itemNameTv;
  }

  public abstract void setProCityDTO(@Nullable RegionInfo proCityDTO);

  @Nullable
  public RegionInfo getProCityDTO() {
    return mProCityDTO;
  }

  /**
   * Changing it updates no view, so it can be set before or after the item without an extra
   * refresh.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setProCityVM(@Nullable FactoryListViewModel proCityVM);

  @Nullable
  public FactoryListViewModel getProCityVM() {
    return mProCityVM;
  }

  @NonNull
  public static EvalFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalFactoryProCityItemLayoutBinding>inflate(inflater, R.layout.eval_factory_pro_city_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the caller attaches the returned root.
    return DataBindingUtil.<EvalFactoryProCityItemLayoutBinding>inflate(inflater, R.layout.eval_factory_pro_city_item_layout, null, false, bindingComponent);
  }

  public static EvalFactoryProCityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryProCityItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the looked-up binding, so view must be a root inflated from this layout.
    return (EvalFactoryProCityItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_factory_pro_city_item_layout);
  }
}
