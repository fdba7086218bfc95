/*
 * Declares the binding for the eval_fast_vehicle_search_activity layout: it holds final references
 * to five views of that layout and one bindable variable, the FastEvalVehicleSearchActivity.
 * Callers get an instance from one of the static inflate or bind methods, which go through
 * DataBindingUtil, and then hand in the activity through the abstract setter.
 * EvalFastVehicleSearchActivityBindingImpl supplies the setter and the rebinding logic, reading
 * mEvalVehicleSearchActivity when searchTv is clicked.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.ButtonTheme;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity;

public abstract class EvalFastVehicleSearchActivityBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter and read by the getter below; it stays null until a caller sets
   * it.
   */
  @Bindable
  protected FastEvalVehicleSearchActivity mEvalVehicleSearchActivity;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ButtonTheme searchTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Subclasses must pass the views in this exact parameter order, because each argument is stored
   * into the field of the same position and a swapped pair of same-typed views would not be caught
   * by the compiler.
   */
  protected EvalFastVehicleSearchActivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText contentEt, LinearLayout headerLayout,
      RecyclerView recyclerview, ButtonTheme searchTv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.headerLayout = headerLayout;
    this.recyclerview = recyclerview;
    this.searchTv = searchTv;
    this.tipTv = tipTv;
  }

  /**
   * Abstract so that the subclass can both store the value and schedule a rebind in one step.
   */
  public abstract void setEvalVehicleSearchActivity( @Nullable FastEvalVehicleSearchActivity evalVehicleSearchActivity);

  @Nullable
  public FastEvalVehicleSearchActivity getEvalVehicleSearchActivity() {
    return mEvalVehicleSearchActivity;
  }

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot true the inflated layout
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static EvalFastVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalFastVehicleSearchActivityBinding>inflate(inflater, R.layout.eval_fast_vehicle_search_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root view comes back detached, and its layout parameters are left
   * for the caller to set when adding it.
   */
  @NonNull
  public static EvalFastVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalFastVehicleSearchActivityBinding>inflate(inflater, R.layout.eval_fast_vehicle_search_activity, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the two-argument form assumes the
   * view was inflated from eval_fast_vehicle_search_activity.
   */
  public static EvalFastVehicleSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastVehicleSearchActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastVehicleSearchActivityBinding)bind(bindingComponent, view, R.layout.eval_fast_vehicle_search_activity);
  }
}
