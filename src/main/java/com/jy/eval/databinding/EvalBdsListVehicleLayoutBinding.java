/*
 * Declares the typed binding for the eval_bds_list_vehicle_layout layout. It holds an OrderInfo
 * and a RepairOrderListActivity as bindable variables and leaves their setters to
 * EvalBdsListVehicleLayoutBindingImpl. Each inflate overload that takes no component passes
 * DataBindingUtil's default component to the overload that does, and that overload inflates the
 * layout by its resource id. bind wraps a view already inflated from this layout.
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
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

public abstract class EvalBdsListVehicleLayoutBinding extends ViewDataBinding {
  /**
   * Backing value for getOrderInfo; it stays null until setOrderInfo or setVariable stores one.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  /**
   * Backing value for getRepairOrderListActivity; it stays null until a setter stores an activity.
   */
  @Bindable
  protected RepairOrderListActivity mRepairOrderListActivity;

  protected EvalBdsListVehicleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  public abstract void setRepairOrderListActivity(@Nullable RepairOrderListActivity repairOrderListActivity);

  @Nullable
  public RepairOrderListActivity getRepairOrderListActivity() {
    return mRepairOrderListActivity;
  }

  @NonNull
  public static EvalBdsListVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsListVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; LayoutInflater then has no parent to attach to, so attachToRoot has no
    // effect.
    return DataBindingUtil.<EvalBdsListVehicleLayoutBinding>inflate(inflater, R.layout.eval_bds_list_vehicle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsListVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsListVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and its root
    // layout parameters are not resolved against any parent.
    return DataBindingUtil.<EvalBdsListVehicleLayoutBinding>inflate(inflater, R.layout.eval_bds_list_vehicle_layout, null, false, component);
  }

  public static EvalBdsListVehicleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsListVehicleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (EvalBdsListVehicleLayoutBinding)bind(component, view, R.layout.eval_bds_list_vehicle_layout);
  }
}
