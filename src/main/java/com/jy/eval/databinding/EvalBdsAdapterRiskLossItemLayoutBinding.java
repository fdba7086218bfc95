/*
 * Declares the binding for the risk loss item layout. It exposes the nested RecyclerView and two
 * bindable values: an untyped item presenter and a RiskCommonBean. Subclasses implement the
 * abstract setters, and the getters return the stored fields. All static inflate and bind
 * overloads target eval_bds_adapter_risk_loss_item_layout, with
 * DataBindingUtil.getDefaultComponent() as the fallback component.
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
import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCommonBean;

public abstract class EvalBdsAdapterRiskLossItemLayoutBinding extends ViewDataBinding {
  /**
   * Public and final, so a holder of the binding can reach the nested list directly, for example
   * to set its adapter.
   */
  @NonNull
  public final RecyclerView riskLossItemRecyclerview;

  /**
   * Typed as Object, so any presenter is accepted without a check.
   */
  @Bindable
  protected Object mItemPresenter;

  /**
   * Read back by getRiskItem; the subclass's setter fills it.
   */
  @Bindable
  protected RiskCommonBean mRiskItem;

  /**
   * The RecyclerView is located by the subclass and passed in at construction.
   */
  protected EvalBdsAdapterRiskLossItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView riskLossItemRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskLossItemRecyclerview = riskLossItemRecyclerview;
  }

  public abstract void setItemPresenter(@Nullable Object itemPresenter);

  @Nullable
  public Object getItemPresenter() {
    return mItemPresenter;
  }

  public abstract void setRiskItem(@Nullable RiskCommonBean riskItem);

  @Nullable
  public RiskCommonBean getRiskItem() {
    return mRiskItem;
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return DataBindingUtil.<EvalBdsAdapterRiskLossItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_loss_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached; the caller adds the root to a parent later.
    return DataBindingUtil.<EvalBdsAdapterRiskLossItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_loss_item_layout, null, false, component);
  }

  public static EvalBdsAdapterRiskLossItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterRiskLossItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of eval_bds_adapter_risk_loss_item_layout.
    return (EvalBdsAdapterRiskLossItemLayoutBinding)bind(component, view, R.layout.eval_bds_adapter_risk_loss_item_layout);
  }
}
