/*
 * Declares the bindable variables and the single root LinearLayout of a risk hint list item, and
 * offers static factories that inflate or bind the layout eval_bds_adapter_risk_hint_item_layout.
 * Each factory that takes no DataBindingComponent fills in DataBindingUtil's default and delegates
 * to the fuller overload, which lets DataBindingUtil build the concrete binding. The two setters
 * are abstract, and the getters return whatever was last stored in the protected fields.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;

public abstract class EvalBdsAdapterRiskHintItemLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RiskCommonBean mRiskCommonBean;
  /**
   * The activity that receives row taps; the subclass setter stores it here and the click path
   * reads it back.
   */
  @Bindable
  protected RiskAssessmentActivity mItemPresenter;

  // views
  @NonNull
  public final android.widget.LinearLayout riskHintItemLayout;

  // variable getters and setters
  public abstract void setRiskCommonBean( @Nullable RiskCommonBean RiskCommonBean);

  @Nullable
  public RiskCommonBean getRiskCommonBean() {
      return mRiskCommonBean;
  }
  public abstract void setItemPresenter( @Nullable RiskAssessmentActivity ItemPresenter);

  @Nullable
  public RiskAssessmentActivity getItemPresenter() {
      return mItemPresenter;
  }

  // constructor
  protected EvalBdsAdapterRiskHintItemLayoutBinding( android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout riskHintItemLayout
        ) {
    // localFieldCount sets how many observable fields the base class tracks; the subclass passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.riskHintItemLayout = riskHintItemLayout;

  }

  // hard static functions
  @NonNull
  public static EvalBdsAdapterRiskHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalBdsAdapterRiskHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // With attachToRoot false, root only supplies layout parameters and the inflated view comes
      // back unattached.
      return android.databinding.DataBindingUtil.<EvalBdsAdapterRiskHintItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_hint_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalBdsAdapterRiskHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalBdsAdapterRiskHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // Inflates with no parent, so the root view gets no layout parameters from a container.
      return android.databinding.DataBindingUtil.<EvalBdsAdapterRiskHintItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_hint_item_layout, null, false, bindingComponent);
  }
  public static EvalBdsAdapterRiskHintItemLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static EvalBdsAdapterRiskHintItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view should be the root of this layout; the result is cast to this abstract type.
    return  (EvalBdsAdapterRiskHintItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_adapter_risk_hint_item_layout);
  }
}
