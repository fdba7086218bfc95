/*
 * Declares the views and the bindable car model of the eval_activity_eval layout, plus static
 * factories that create a binding for it. The inflate overloads without a DataBindingComponent
 * fill in DataBindingUtil's default one and delegate to an overload that inflates
 * R.layout.eval_activity_eval. The bind overloads do the same for a view that is already inflated.
 * A subclass must supply setEvalCarModel. getEvalCarModel returns mEvalCarModel as it stands,
 * which is null until assigned.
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
import com.jy.eval.table.model.EvalCarModel;

public abstract class EvalActivityEvalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLossPriceLayout;

  @NonNull
  public final View countLayout;

  @NonNull
  public final LinearLayout evalFragmentLayout;

  @NonNull
  public final TextView evalSumPriceTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView materialSumPriceTv;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView draviDorSumPriceTv;

  @NonNull
  public final TextView partSumPriceTv;

  @NonNull
  public final TextView repairSumPriceTv;

  @NonNull
  public final LinearLayout salvLayout;

  @NonNull
  public final TextView salvSumPriceTv;

  @Bindable
  protected EvalCarModel mEvalCarModel;

  /**
   * The views arrive as positional arguments in this fixed order. Swapping two of the same type
   * would still compile but would bind the wrong views.
   */
  protected EvalActivityEvalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLossPriceLayout, View countLayout, LinearLayout evalFragmentLayout,
      TextView evalSumPriceTv, View lineView, TextView materialSumPriceTv,
      LinearLayout outerLayout, TextView draviDorSumPriceTv, TextView partSumPriceTv,
      TextView repairSumPriceTv, LinearLayout salvLayout, TextView salvSumPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLossPriceLayout = bottomLossPriceLayout;
    this.countLayout = countLayout;
    this.evalFragmentLayout = evalFragmentLayout;
    this.evalSumPriceTv = evalSumPriceTv;
    this.lineView = lineView;
    this.materialSumPriceTv = materialSumPriceTv;
    this.outerLayout = outerLayout;
    this.draviDorSumPriceTv = draviDorSumPriceTv;
    this.partSumPriceTv = partSumPriceTv;
    this.repairSumPriceTv = repairSumPriceTv;
    this.salvLayout = salvLayout;
    this.salvSumPriceTv = salvSumPriceTv;
  }

  public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

  @Nullable
  public EvalCarModel getEvalCarModel() {
    return mEvalCarModel;
  }

  @NonNull
  public static EvalActivityEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // cast narrows the ViewDataBinding that DataBindingUtil returns.
    return (EvalActivityEvalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_activity_eval, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalActivityEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the new view has no parent and no parent layout params
    // are applied to it.
    return (EvalActivityEvalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_activity_eval, null, false, bindingComponent);
  }

  public static EvalActivityEvalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view that was inflated from eval_activity_eval in a binding.
   */
  public static EvalActivityEvalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (EvalActivityEvalBinding)bind(bindingComponent, view, R.layout.eval_activity_eval);
  }
}
