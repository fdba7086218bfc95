/*
 * Exposes the three text views of a risk detail list row and holds the RuleResult shown in it. The
 * row is filled through the abstract setRiskDetail, which the concrete subclass implements to mark
 * the binding dirty and schedule a rebind. getRiskDetail returns the last value set, or null if
 * none has been set. Rows are created with the inflate overloads, which pass this row layout's
 * resource to DataBindingUtil, or attached to an existing view tree with bind.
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

import app.eval.model.RuleResult;

public abstract class EvalRiskDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView caseNoTv;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView reportTimeTv;

  /**
   * Written only by setRiskDetail in the subclass. Reading it back through the getter does not
   * start a binding pass.
   */
  @Bindable
  protected RuleResult mRiskDetail;

  /**
   * The subclass passes the text views in the order case number, organization name, report time.
   * They are kept final so callers can use them directly.
   */
  protected EvalRiskDetailItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView caseNoTv, TextView orgNameTv, TextView reportTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseNoTv = caseNoTv;
    this.orgNameTv = orgNameTv;
    this.reportTimeTv = reportTimeTv;
  }

  /**
   * Null is allowed; the subclass then binds null to the case number and organization name texts.
   */
  public abstract void setRiskDetail(@Nullable RuleResult mRiskDetail);

  @Nullable
  public RuleResult getRiskDetail() {
    return mRiskDetail;
  }

  @NonNull
  public static EvalRiskDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the row gets layout params from the parent but is not
    // added to it.
    return (EvalRiskDetailItemLayoutBinding)DataBindingUtil.<EvalRiskDetailItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_detail_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalRiskDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskDetailItemLayoutBinding)DataBindingUtil.<EvalRiskDetailItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_detail_item_layout, null, false, bindingComponent);
  }

  public static EvalRiskDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalRiskDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskDetailItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_risk_detail_item_layout);
  }
}
