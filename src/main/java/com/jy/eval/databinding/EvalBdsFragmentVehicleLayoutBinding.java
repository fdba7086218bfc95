/*
 * Abstract binding for the eval_bds_fragment_vehicle_layout layout. It gives direct access to the
 * layout's RecyclerView through brandRecycleView and declares no bindable variables. The inflate
 * overloads create the hierarchy with DataBindingUtil, and the bind overloads wrap an existing
 * view. Any overload without a component parameter uses DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jy.eval.R;

public abstract class EvalBdsFragmentVehicleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandRecycleView;

  /**
   * The subclass finds the RecyclerView by id and passes it in, and it is stored once;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected EvalBdsFragmentVehicleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRecycleView = brandRecycleView;
  }

  @NonNull
  public static EvalBdsFragmentVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the result is added to root; with false, it only borrows root's
    // layout params.
    return DataBindingUtil.<EvalBdsFragmentVehicleLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_vehicle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent, so the view is returned unattached.
    return DataBindingUtil.<EvalBdsFragmentVehicleLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_vehicle_layout, null, false, component);
  }

  public static EvalBdsFragmentVehicleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentVehicleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id chooses the binding class, so the cast relies on the view coming from this
    // layout.
    return (EvalBdsFragmentVehicleLayoutBinding)bind(component, view, R.layout.eval_bds_fragment_vehicle_layout);
  }
}
