/*
 * Declares the binding for the eval_bds_remark layout: one view, remarkTv, plus two bindable
 * variables, an OrderInfo and a RepairOrderListActivity. The setters are abstract and left to the
 * concrete subclass, while the getters here return the protected fields those setters fill. The
 * static inflate and bind overloads all route to R.layout.eval_bds_remark. The ones without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

public abstract class EvalBdsRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkTv;

  /**
   * Stays null until setOrderInfo, or setVariable with BR.orderInfo, is called on the subclass.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  @Bindable
  protected RepairOrderListActivity mRepairOrderListActivity;

  /**
   * The base class receives the component, the root and the observable-field count before remarkTv
   * is stored.
   */
  protected EvalBdsRemarkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView remarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkTv = remarkTv;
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
  public static EvalBdsRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsRemarkBinding>inflate(inflater, R.layout.eval_bds_remark, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsRemarkBinding>inflate(inflater, R.layout.eval_bds_remark, null, false, component);
  }

  public static EvalBdsRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsRemarkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only when view is the root of an eval_bds_remark layout.
    return (EvalBdsRemarkBinding)bind(component, view, R.layout.eval_bds_remark);
  }
}
