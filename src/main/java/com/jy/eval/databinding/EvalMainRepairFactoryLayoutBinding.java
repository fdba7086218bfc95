/*
 * Abstract binding for a repair-factory layout that holds eight non-null view references handed in
 * by a subclass constructor, plus three bindable variables: a repair-factory detail, a View and an
 * EvalMainActivity. The setters for these variables are left to the subclass. The static inflate
 * methods inflate eval_main_repair_factory_layout through DataBindingUtil and cast the result, and
 * the bind methods attach to a view already inflated from that layout. Forms without a component
 * argument use the default DataBindingComponent.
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

public abstract class EvalMainRepairFactoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout evalRepairFactoryClickLayout;
    @NonNull
    public final android.widget.LinearLayout evalRepairFactoryLayout;
    @NonNull
    public final com.jy.eval.corelib.view.ImageViewTheme evalRepairIconIv;
    @NonNull
    public final com.jy.eval.corelib.view.ImageViewTheme evalRepairIconIvInit;
    @NonNull
    public final android.widget.TextView priceSchemeNameTv;
    @NonNull
    public final android.widget.TextView repairFactoryNameTv;
    @NonNull
    public final android.widget.TextView repairFactoryTypeTv;
    @NonNull
    public final android.widget.TextView seeRepairFactoryTv;
  /**
   * Backing fields for the three bindable variables; the getters return them as stored, and they
   * stay null until a setter writes them.
   */
  @Bindable
  protected com.jy.eval.table.model.EvalRepairFactoryDetail mFactory;
  @Bindable
  protected android.view.View mView;
  @Bindable
  protected com.jy.eval.business.main.view.EvalMainActivity mEvalMainActivity;

  /**
   * _localFieldCount goes straight to the base class, and each view argument is stored in the
   * public final field of the same name, so callers must pass views in this parameter order.
   */
  protected EvalMainRepairFactoryLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.RelativeLayout evalRepairFactoryClickLayout
    , android.widget.LinearLayout evalRepairFactoryLayout
    , com.jy.eval.corelib.view.ImageViewTheme evalRepairIconIv
    , com.jy.eval.corelib.view.ImageViewTheme evalRepairIconIvInit
    , android.widget.TextView priceSchemeNameTv
    , android.widget.TextView repairFactoryNameTv
    , android.widget.TextView repairFactoryTypeTv
    , android.widget.TextView seeRepairFactoryTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalRepairFactoryClickLayout = evalRepairFactoryClickLayout;
    this.evalRepairFactoryLayout = evalRepairFactoryLayout;
    this.evalRepairIconIv = evalRepairIconIv;
    this.evalRepairIconIvInit = evalRepairIconIvInit;
    this.priceSchemeNameTv = priceSchemeNameTv;
    this.repairFactoryNameTv = repairFactoryNameTv;
    this.repairFactoryTypeTv = repairFactoryTypeTv;
    this.seeRepairFactoryTv = seeRepairFactoryTv;
  }
  public abstract void setFactory(@Nullable com.jy.eval.table.model.EvalRepairFactoryDetail Factory);
  @Nullable
  public com.jy.eval.table.model.EvalRepairFactoryDetail getFactory() {
    return mFactory;
  }
  public abstract void setView(@Nullable android.view.View View);
  @Nullable
  public android.view.View getView() {
    return mView;
  }
  public abstract void setEvalMainActivity(@Nullable com.jy.eval.business.main.view.EvalMainActivity EvalMainActivity);
  @Nullable
  public com.jy.eval.business.main.view.EvalMainActivity getEvalMainActivity() {
    return mEvalMainActivity;
  }

  @NonNull
  public static EvalMainRepairFactoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    public static EvalMainRepairFactoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvalMainRepairFactoryLayoutBinding)DataBindingUtil.inflate
      (inflater, com.jy.eval.R.layout.eval_main_repair_factory_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalMainRepairFactoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    public static EvalMainRepairFactoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (EvalMainRepairFactoryLayoutBinding)DataBindingUtil.inflate
      (inflater, com.jy.eval.R.layout.eval_main_repair_factory_layout, null, false, bindingComponent);
  }
  /**
   * Delegates with the default component; the view should be the root of
   * eval_main_repair_factory_layout.
   */
  public static EvalMainRepairFactoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes this layout id to the base class bind and casts the returned binding to this type.
   */
  public static EvalMainRepairFactoryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (EvalMainRepairFactoryLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_main_repair_factory_layout);
  }
}
