/*
 * Typed handle for the order risk layout. It exposes three public views found by id and two
 * bindable variables: an OrderRiskFragment and a RiskCount. It also offers static inflate and bind
 * entry points. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and parentless inflate uses a null root with attachToRoot
 * false. A concrete subclass fills the views through the protected constructor and implements both
 * setters.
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
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.bds.order.view.OrderRiskFragment;

public abstract class EvalBdsFragmentRiskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout riskLevel;

  @NonNull
  public final LinearLayout riskNone;

  @NonNull
  public final TextView showDetails;

  /**
   * Read by the getter and assigned by the subclass setter.
   */
  @Bindable
  protected OrderRiskFragment mOrderRiskFragment;

  /**
   * Holds the counts shown in the layout. The subclass setter assigns it and marks it dirty.
   */
  @Bindable
  protected RiskCount mRiskCount;

  /**
   * The views must come in this order; the subclass passes slots 5, 6 and 4 of its bindings array.
   */
  protected EvalBdsFragmentRiskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout riskLevel,
      LinearLayout riskNone,
      TextView showDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskLevel = riskLevel;
    this.riskNone = riskNone;
    this.showDetails = showDetails;
  }

  public abstract void setOrderRiskFragment(@Nullable OrderRiskFragment orderRiskFragment);

  @Nullable
  public OrderRiskFragment getOrderRiskFragment() {
    return mOrderRiskFragment;
  }

  public abstract void setRiskCount(@Nullable RiskCount riskCount);

  @Nullable
  public RiskCount getRiskCount() {
    return mRiskCount;
  }

  @NonNull
  public static EvalBdsFragmentRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The fixed layout id decides which binding DataBindingUtil builds, and the generic type
    // assumes it is this class.
    return DataBindingUtil.<EvalBdsFragmentRiskBinding>inflate(inflater, R.layout.eval_bds_fragment_risk, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root's XML layout parameters are not applied and nothing is
    // attached.
    return DataBindingUtil.<EvalBdsFragmentRiskBinding>inflate(inflater, R.layout.eval_bds_fragment_risk, null, false, component);
  }

  public static EvalBdsFragmentRiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentRiskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only when view is the root of this layout, because the base bind looks up
    // the binding by this layout id.
    return (EvalBdsFragmentRiskBinding)bind(component, view, R.layout.eval_bds_fragment_risk);
  }
}
