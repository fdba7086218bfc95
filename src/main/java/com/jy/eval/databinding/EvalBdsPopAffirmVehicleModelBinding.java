/*
 * Declares the typed binding for the eval_bds_pop_affirm_vehicle_model layout. It exposes eleven
 * TextViews as final fields: nine whose names start with evalBdsPopAffirmCar or
 * evalBdsPopAffirmBrand, then evalBdsPopAffirmSure and popHint. The layout declares no bindable
 * variables, so there are no setters. The subclass constructor supplies the views in slot order,
 * and the static inflate and bind overloads fall back to DataBindingUtil's default component.
 */
package com.jy.eval.databinding;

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

public abstract class EvalBdsPopAffirmVehicleModelBinding extends ViewDataBinding {
  /**
   * All eleven fields are TextViews, so each matching id in the layout must be on a TextView or a
   * subclass of it, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final TextView evalBdsPopAffirmBrand;

  @NonNull
  public final TextView evalBdsPopAffirmCarChange;

  @NonNull
  public final TextView evalBdsPopAffirmCarDate;

  @NonNull
  public final TextView evalBdsPopAffirmCarGearboxModel;

  @NonNull
  public final TextView evalBdsPopAffirmCarLevel;

  @NonNull
  public final TextView evalBdsPopAffirmCarMachine;

  @NonNull
  public final TextView evalBdsPopAffirmCarPrice;

  @NonNull
  public final TextView evalBdsPopAffirmCarSeries;

  @NonNull
  public final TextView evalBdsPopAffirmCarType;

  @NonNull
  public final TextView evalBdsPopAffirmSure;

  @NonNull
  public final TextView popHint;

  /**
   * The parameter order follows the alphabetical field names and matches slots 1 to 11 in the
   * subclass, with popHint last.
   */
  protected EvalBdsPopAffirmVehicleModelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView evalBdsPopAffirmBrand,
      TextView evalBdsPopAffirmCarChange,
      TextView evalBdsPopAffirmCarDate,
      TextView evalBdsPopAffirmCarGearboxModel,
      TextView evalBdsPopAffirmCarLevel,
      TextView evalBdsPopAffirmCarMachine,
      TextView evalBdsPopAffirmCarPrice,
      TextView evalBdsPopAffirmCarSeries,
      TextView evalBdsPopAffirmCarType,
      TextView evalBdsPopAffirmSure,
      TextView popHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalBdsPopAffirmBrand = evalBdsPopAffirmBrand;
    this.evalBdsPopAffirmCarChange = evalBdsPopAffirmCarChange;
    this.evalBdsPopAffirmCarDate = evalBdsPopAffirmCarDate;
    this.evalBdsPopAffirmCarGearboxModel = evalBdsPopAffirmCarGearboxModel;
    this.evalBdsPopAffirmCarLevel = evalBdsPopAffirmCarLevel;
    this.evalBdsPopAffirmCarMachine = evalBdsPopAffirmCarMachine;
    this.evalBdsPopAffirmCarPrice = evalBdsPopAffirmCarPrice;
    this.evalBdsPopAffirmCarSeries = evalBdsPopAffirmCarSeries;
    this.evalBdsPopAffirmCarType = evalBdsPopAffirmCarType;
    this.evalBdsPopAffirmSure = evalBdsPopAffirmSure;
    this.popHint = popHint;
  }

  @NonNull
  public static EvalBdsPopAffirmVehicleModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopAffirmVehicleModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopAffirmVehicleModelBinding>inflate(inflater, R.layout.eval_bds_pop_affirm_vehicle_model, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopAffirmVehicleModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopAffirmVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns the tree detached, with no parent and attachToRoot false, so the root's layout
    // parameters are not resolved against a parent.
    return DataBindingUtil.<EvalBdsPopAffirmVehicleModelBinding>inflate(inflater, R.layout.eval_bds_pop_affirm_vehicle_model, null, false, component);
  }

  public static EvalBdsPopAffirmVehicleModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopAffirmVehicleModelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (EvalBdsPopAffirmVehicleModelBinding)bind(component, view, R.layout.eval_bds_pop_affirm_vehicle_model);
  }
}
