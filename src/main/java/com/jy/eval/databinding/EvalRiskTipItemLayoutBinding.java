/*
 * Exposes the two text views of a risk tip list row and holds two bindable values: the EvalItem
 * shown in the row and an EvalRiskActivity.EvalRiskClick handler for row clicks. Both are set
 * through abstract setters that the concrete subclass implements to set its own dirty bits and
 * request a rebind. The getters return the last values set, or null. The inflate overloads create
 * a row from this layout's resource through DataBindingUtil, and bind attaches to an existing view
 * tree of that layout.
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

import com.jy.eval.business.risk.view.EvalRiskActivity;

import app.eval.model.EvalItem;

public abstract class EvalRiskTipItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataOne;

  @NonNull
  public final TextView dataTwo;

  /**
   * Supplies the end date text. Its update time decides whether the second text is shown and
   * whether clicks are handled.
   */
  @Bindable
  protected EvalItem mRiskMainRules;

  /**
   * Read when a click happens rather than during binding, so replacing it needs no view update.
   */
  @Bindable
  protected EvalRiskActivity.EvalRiskClick mEvalRiskClick;

  /**
   * dataOne and dataTwo are the mapped text views supplied by the subclass. They are final and
   * non-null after construction.
   */
  protected EvalRiskTipItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dataOne, TextView dataTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOne = dataOne;
    this.dataTwo = dataTwo;
  }

  public abstract void setRiskMainRules(@Nullable EvalItem mRiskMainRules);

  @Nullable
  public EvalItem getRiskMainRules() {
    return mRiskMainRules;
  }

  /**
   * Null is allowed; clicks on the row then do nothing.
   */
  public abstract void setEvalRiskClick(@Nullable EvalRiskActivity.EvalRiskClick mEvalRiskClick);

  @Nullable
  public EvalRiskActivity.EvalRiskClick getEvalRiskClick() {
    return mEvalRiskClick;
  }

  @NonNull
  public static EvalRiskTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskTipItemLayoutBinding)DataBindingUtil.<EvalRiskTipItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_tip_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalRiskTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskTipItemLayoutBinding)DataBindingUtil.<EvalRiskTipItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_risk_tip_item_layout, null, false, bindingComponent);
  }

  public static EvalRiskTipItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalRiskTipItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalRiskTipItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_risk_tip_item_layout);
  }
}
