/*
 * Declares the typed view holder for the eval_bds_linear_suggest layout. It exposes remarkTv and
 * two bindable variables, an OrderInfo and a RepairOrderListActivity, whose setters are left
 * abstract. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps an existing view. Overloads without a DataBindingComponent use DataBindingUtil's
 * default component.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

public abstract class EvalBdsLinearSuggestBinding extends ViewDataBinding {
  /**
   * The implementation stores this but no binding reads it, so its value is visible only through
   * getOrderInfo.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  /**
   * Receives the click on the layout's inner text view; it is read at click time, so while it is
   * null a click does nothing.
   */
  @Bindable
  protected RepairOrderListActivity mRepairOrderListActivity;

  @NonNull
  public final TextView remarkTv;

  /**
   * The subclass supplies remarkTv from its bindings array and passes 0 for _localFieldCount.
   */
  protected EvalBdsLinearSuggestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView remarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkTv = remarkTv;
  }

  /**
   * The implementation stores the value, marks a dirty bit and requests a rebind.
   */
  public abstract void setRepairOrderListActivity(
      @Nullable RepairOrderListActivity repairOrderListActivity);

  @Nullable
  public RepairOrderListActivity getRepairOrderListActivity() {
    return mRepairOrderListActivity;
  }

  /**
   * The implementation only stores this value; it schedules no rebind.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static EvalBdsLinearSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsLinearSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the layout resource maps to this binding type.
    return (EvalBdsLinearSuggestBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_linear_suggest, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsLinearSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsLinearSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root view has no parent layout params until it is added to
    // a container.
    return (EvalBdsLinearSuggestBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_linear_suggest, null, false, bindingComponent);
  }

  public static EvalBdsLinearSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsLinearSuggestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from eval_bds_linear_suggest instead of inflating a new one.
    return (EvalBdsLinearSuggestBinding)bind(bindingComponent, view, R.layout.eval_bds_linear_suggest);
  }
}
