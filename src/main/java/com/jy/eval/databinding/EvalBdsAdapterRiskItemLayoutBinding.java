/*
 * Declares the bindable variables and nine views of a risk category row, including a nested
 * RecyclerView, plus static factories that inflate or bind the layout
 * eval_bds_adapter_risk_item_layout. The factories that take no DataBindingComponent supply
 * DataBindingUtil's default and delegate to the fuller overload, which creates the concrete
 * binding. The constructor only stores the views it is handed; the subclass decides which slot
 * each view comes from and which variables update it.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskNewBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;

public abstract class EvalBdsAdapterRiskItemLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RiskNewBean mRiskNewBean;
  /**
   * Marked bindable, yet the subclass setter only stores it and marks nothing dirty.
   */
  @Bindable
  protected RiskAssessmentActivity mItemPresenter;

  // views
  @NonNull
  public final android.widget.ImageView riskDrop;
  @NonNull
  public final android.widget.ImageView riskIcon;
  /**
   * The nested list for the category's entries; the subclass gives it a linear layout manager on a
   * full refresh.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView riskItemRecyclerview;
  @NonNull
  public final android.widget.LinearLayout riskItemTitleLayout;
  @NonNull
  public final android.widget.TextView riskName;
  /**
   * Filled from the bean's score string by the subclass.
   */
  @NonNull
  public final android.widget.TextView riskScore;
  @NonNull
  public final android.widget.LinearLayout riskScoreIv;
  /**
   * Found by id, and no expression in the subclass updates it.
   */
  @NonNull
  public final android.widget.TextView riskStatus;
  @NonNull
  public final android.widget.LinearLayout riskStatusIv;

  // variable getters and setters
  public abstract void setRiskNewBean( @Nullable RiskNewBean RiskNewBean);

  @Nullable
  public RiskNewBean getRiskNewBean() {
      return mRiskNewBean;
  }
  public abstract void setItemPresenter( @Nullable RiskAssessmentActivity ItemPresenter);

  @Nullable
  public RiskAssessmentActivity getItemPresenter() {
      return mItemPresenter;
  }

  // constructor
  protected EvalBdsAdapterRiskItemLayoutBinding( android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView riskDrop
        , android.widget.ImageView riskIcon
        , android.support.v7.widget.RecyclerView riskItemRecyclerview
        , android.widget.LinearLayout riskItemTitleLayout
        , android.widget.TextView riskName
        , android.widget.TextView riskScore
        , android.widget.LinearLayout riskScoreIv
        , android.widget.TextView riskStatus
        , android.widget.LinearLayout riskStatusIv
        ) {
    // Views arrive in the order declared here, not in slot order; the subclass handles the
    // mapping.
    super(bindingComponent, root, localFieldCount);
    this.riskDrop = riskDrop;
    this.riskIcon = riskIcon;
    this.riskItemRecyclerview = riskItemRecyclerview;
    this.riskItemTitleLayout = riskItemTitleLayout;
    this.riskName = riskName;
    this.riskScore = riskScore;
    this.riskScoreIv = riskScoreIv;
    this.riskStatus = riskStatus;
    this.riskStatusIv = riskStatusIv;

  }

  // hard static functions
  @NonNull
  public static EvalBdsAdapterRiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalBdsAdapterRiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // With attachToRoot false, root only supplies layout parameters.
      return android.databinding.DataBindingUtil.<EvalBdsAdapterRiskItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalBdsAdapterRiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalBdsAdapterRiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // No parent is given, so the view comes back without container layout parameters.
      return android.databinding.DataBindingUtil.<EvalBdsAdapterRiskItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_risk_item_layout, null, false, bindingComponent);
  }
  public static EvalBdsAdapterRiskItemLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static EvalBdsAdapterRiskItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Expects the root view of this layout; the result is cast to this abstract type.
    return  (EvalBdsAdapterRiskItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_adapter_risk_item_layout);
  }
}
