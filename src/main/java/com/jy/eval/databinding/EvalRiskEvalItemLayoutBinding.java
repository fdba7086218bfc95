/*
 * Exposes the three text views of a risk evaluation list row and holds the EvalItem shown in it.
 * The row is filled through the abstract setRiskMainRules, which the concrete subclass implements
 * to mark the binding dirty and request a rebind. getRiskMainRules returns the last item set, or
 * null if none has been set. The inflate overloads create a row from this layout's resource
 * through DataBindingUtil, and bind attaches to a view tree already built from that layout.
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

import app.eval.model.EvalItem;

public abstract class EvalRiskEvalItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView riskDescTv;

  @NonNull
  public final TextView riskEvalScoreTv;

  @NonNull
  public final TextView riskRuleNameTv;

  /**
   * Set only through setRiskMainRules. The tip row binding has a field with the same name, but the
   * two bindings do not share it.
   */
  @Bindable
  protected EvalItem mRiskMainRules;

  /**
   * The views arrive in the order description, score, rule name; the subclass decides which mapped
   * view fills each slot.
   */
  protected EvalRiskEvalItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView riskDescTv, TextView riskEvalScoreTv,
      TextView riskRuleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskDescTv = riskDescTv;
    this.riskEvalScoreTv = riskEvalScoreTv;
    this.riskRuleNameTv = riskRuleNameTv;
  }

  /**
   * A null item is allowed and leaves the description and rule name texts null.
   */
  public abstract void setRiskMainRules(@Nullable EvalItem mRiskMainRules);

  @Nullable
  public EvalItem getRiskMainRules() {
    return mRiskMainRules;
  }

  @NonNull
  public static EvalRiskEvalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskEvalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskEvalItemLayoutBinding)DataBindingUtil.<EvalRiskEvalItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_eval_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalRiskEvalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskEvalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the row detached and with no parent for layout params, so the caller must add the
    // root view itself.
    return (EvalRiskEvalItemLayoutBinding)DataBindingUtil.<EvalRiskEvalItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_eval_item_layout, null, false, bindingComponent);
  }

  public static EvalRiskEvalItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalRiskEvalItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskEvalItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_risk_eval_item_layout);
  }
}
