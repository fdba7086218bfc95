/*
 * Declares the typed handle for eval_fast_factory_pro_city_item_layout. It holds one TextView plus
 * three bindable values: a RegionInfo, a type string and a FactoryListVM. Every inflate and bind
 * overload goes through DataBindingUtil with that layout resource, using the default
 * DataBindingComponent when none is given. The setters are abstract, so the subclass pairs storing
 * each value with marking it dirty and scheduling a rebind. The getters return the protected
 * fields directly.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.factory.viewmodel.FactoryListVM;

import dto.RegionInfo;

public abstract class EvalFastFactoryProCityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNameTv;

  @Bindable
  protected RegionInfo mProCityDTO;

  /**
   * Never displayed; the subclass only passes it along with the region when the row is tapped.
   */
  @Bindable
  protected String mType;

  /**
   * Receives the tap; while it is null, taps do nothing.
   */
  @Bindable
  protected FactoryListVM mProCityVM;

  protected EvalFastFactoryProCityItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView itemNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameTv = itemNameTv;
  }

  public abstract void setProCityDTO(@Nullable RegionInfo proCityDTO);

  @Nullable
  public RegionInfo getProCityDTO() {
    return mProCityDTO;
  }

  /**
   * No check is made on the string; it is forwarded unchanged to FactoryListVM.selectFactory.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setProCityVM(@Nullable FactoryListVM proCityVM);

  @Nullable
  public FactoryListVM getProCityVM() {
    return mProCityVM;
  }

  @NonNull
  public static EvalFastFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached.
    return android.databinding.DataBindingUtil.<EvalFastFactoryProCityItemLayoutBinding>inflate(inflater, R.layout.eval_fast_factory_pro_city_item_layout,
                null, false, bindingComponent);
  }

  @NonNull
  public static EvalFastFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFactoryProCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<EvalFastFactoryProCityItemLayoutBinding>inflate(inflater, R.layout.eval_fast_factory_pro_city_item_layout,
                root, attachToRoot, bindingComponent);
  }

  public static EvalFastFactoryProCityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastFactoryProCityItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from eval_fast_factory_pro_city_item_layout, since the layout id
    // selects the binding created.
    return (EvalFastFactoryProCityItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_factory_pro_city_item_layout);
  }
}
