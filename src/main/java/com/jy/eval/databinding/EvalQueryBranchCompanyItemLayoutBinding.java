/*
 * Binds one list row that shows a branch company. It holds the InsuranceDetail to display and the
 * CompanySelectListener to notify, and offers typed ways to inflate the row layout or attach to an
 * existing one. Callers get an instance from inflate or bind, then call the two setters. The
 * setter bodies live in a concrete subclass, which stores into the protected fields that the
 * getters read back.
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
import app.insurer.dto.InsuranceDetail;
import com.jy.eval.R;
import com.jy.eval.fasteval.task.listener.CompanySelectListener;

public abstract class EvalQueryBranchCompanyItemLayoutBinding extends ViewDataBinding {
  /**
   * Last value passed to setBranchCompanyInfo; it stays null until a caller sets it, and the
   * getter returns it as is.
   */
  @Bindable
  protected InsuranceDetail mBranchCompanyInfo;

  /**
   * Listener handed in through setItemClickListener; it stays null until a caller sets one.
   */
  @Bindable
  protected CompanySelectListener mItemClickListener;

  protected EvalQueryBranchCompanyItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBranchCompanyInfo(@Nullable InsuranceDetail branchCompanyInfo);

  @Nullable
  public InsuranceDetail getBranchCompanyInfo() {
    return mBranchCompanyInfo;
  }

  public abstract void setItemClickListener(@Nullable CompanySelectListener itemClickListener);

  @Nullable
  public CompanySelectListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static EvalQueryBranchCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, so binding adapters
    // set through DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalQueryBranchCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalQueryBranchCompanyItemLayoutBinding>inflate(inflater, R.layout.eval_query_branch_company_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalQueryBranchCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalQueryBranchCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflater cannot resolve the row root's layout parameters against one and
    // does not attach the view, so the caller has to add it.
    return DataBindingUtil.<EvalQueryBranchCompanyItemLayoutBinding>inflate(inflater, R.layout.eval_query_branch_company_item_layout, null, false, component);
  }

  public static EvalQueryBranchCompanyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalQueryBranchCompanyItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (EvalQueryBranchCompanyItemLayoutBinding)bind(component, view, R.layout.eval_query_branch_company_item_layout);
  }
}
