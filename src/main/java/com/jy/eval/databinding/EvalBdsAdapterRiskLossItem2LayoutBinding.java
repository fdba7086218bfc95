/*
 * Declares the binding for the second risk loss item layout. It exposes the riskLossItemLayout
 * container and two bindable values: an untyped item presenter and a LossItemBean. Subclasses
 * implement the abstract setters, and the getters return the protected fields directly. All static
 * inflate and bind overloads use eval_bds_adapter_risk_loss_item2_layout and substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import android.widget.LinearLayout;
import com.jy.eval.R;
import com.jy.eval.bds.order.bean.LossItemBean;

public abstract class EvalBdsAdapterRiskLossItem2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout riskLossItemLayout;

  /**
   * Typed as Object, so any presenter can be stored; no type is checked here.
   */
  @Bindable
  protected Object mItemPresenter;

  /**
   * Read back by getLossItem; the subclass's setter fills it.
   */
  @Bindable
  protected LossItemBean mLossItem;

  /**
   * The subclass maps the view tree and passes the container in, so the final field is fixed from
   * construction.
   */
  protected EvalBdsAdapterRiskLossItem2LayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout riskLossItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskLossItemLayout = riskLossItemLayout;
  }

  public abstract void setItemPresenter(@Nullable Object itemPresenter);

  @Nullable
  public Object getItemPresenter() {
    return mItemPresenter;
  }

  public abstract void setLossItem(@Nullable LossItemBean lossItem);

  @Nullable
  public LossItemBean getLossItem() {
    return mLossItem;
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItem2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItem2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return DataBindingUtil.<EvalBdsAdapterRiskLossItem2LayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_loss_item2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterRiskLossItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return DataBindingUtil.<EvalBdsAdapterRiskLossItem2LayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_loss_item2_layout, null, false, component);
  }

  public static EvalBdsAdapterRiskLossItem2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterRiskLossItem2LayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of eval_bds_adapter_risk_loss_item2_layout.
    return (EvalBdsAdapterRiskLossItem2LayoutBinding)bind(component, view, R.layout.eval_bds_adapter_risk_loss_item2_layout);
  }
}
