/*
 * Typed binding for the eval_vehicle_search_activity layout. It exposes the search text field and
 * the results RecyclerView, plus one bindable variable for the EvalVehicleSearchActivity that runs
 * searches. The concrete subclass passes both views into the constructor and implements
 * setEvalVehicleSearchActivity; the getter reads the protected field that setter writes. Inflate
 * and bind overloads without a component use DataBindingUtil's default component and end in the
 * two library calls that name this layout.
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
import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity;

public abstract class EvalVehicleSearchActivityBinding extends ViewDataBinding {
  /**
   * Text field whose keyboard search action triggers a search in the subclass.
   */
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Null until the setter runs; a search action made while it is null is consumed without
   * searching.
   */
  @Bindable
  protected EvalVehicleSearchActivity mEvalVehicleSearchActivity;

  /**
   * contentEt and recyclerview must arrive in the order the subclass reads them, from bindings
   * slots 1 and 2.
   */
  protected EvalVehicleSearchActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.recyclerview = recyclerview;
  }

  public abstract void setEvalVehicleSearchActivity(@Nullable EvalVehicleSearchActivity evalVehicleSearchActivity);

  @Nullable
  public EvalVehicleSearchActivity getEvalVehicleSearchActivity() {
    return mEvalVehicleSearchActivity;
  }

  @NonNull
  public static EvalVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalVehicleSearchActivityBinding>inflate(inflater, R.layout.eval_vehicle_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvalVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static EvalVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalVehicleSearchActivityBinding>inflate(inflater, R.layout.eval_vehicle_search_activity, null, false, component);
  }

  public static EvalVehicleSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the cast assumes the library returns this
   * binding type for that layout id.
   */
  public static EvalVehicleSearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EvalVehicleSearchActivityBinding)bind(component, view, R.layout.eval_vehicle_search_activity);
  }
}
