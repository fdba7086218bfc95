/*
 * Typed binding for the eval_risk_activity layout. It exposes ten views as final fields and one
 * bindable variable holding the EvalRiskActivity that handles clicks. The protected constructor
 * takes the views in a fixed order and stores each one in its field; the concrete subclass
 * supplies them from its mapped bindings array and implements setEvalRiskActivity. The static
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * funnel into two library calls that name this layout.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.business.risk.view.EvalRiskActivity;

public abstract class EvalRiskActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final TextView caseTypeTv;

  @NonNull
  public final TextView riskCaseScoreTv;

  @NonNull
  public final LinearLayout riskCaseTypeLayout;

  @NonNull
  public final ImageView riskClaimIv;

  @NonNull
  public final ImageView riskEvalIv;

  @NonNull
  public final RecyclerView riskEvalRv;

  @NonNull
  public final TextView riskEvalScoreTv;

  @NonNull
  public final ImageView riskTipIv;

  @NonNull
  public final RecyclerView riskTipRv;

  @NonNull
  public final TextView riskTipScoreTv;

  /**
   * Set by setEvalRiskActivity in the subclass; the subclass reads it when a click arrives, so it
   * can be set after the listeners are attached.
   */
  @Bindable
  protected EvalRiskActivity mEvalRiskActivity;

  /**
   * The argument order must match the indexes 1 to 10 that the subclass casts from its bindings
   * array; a mismatch would store the wrong view or throw on the cast.
   */
  protected EvalRiskActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView caseTypeTv,
      TextView riskCaseScoreTv,
      LinearLayout riskCaseTypeLayout,
      ImageView riskClaimIv,
      ImageView riskEvalIv,
      RecyclerView riskEvalRv,
      TextView riskEvalScoreTv,
      ImageView riskTipIv,
      RecyclerView riskTipRv,
      TextView riskTipScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseTypeTv = caseTypeTv;
    this.riskCaseScoreTv = riskCaseScoreTv;
    this.riskCaseTypeLayout = riskCaseTypeLayout;
    this.riskClaimIv = riskClaimIv;
    this.riskEvalIv = riskEvalIv;
    this.riskEvalRv = riskEvalRv;
    this.riskEvalScoreTv = riskEvalScoreTv;
    this.riskTipIv = riskTipIv;
    this.riskTipRv = riskTipRv;
    this.riskTipScoreTv = riskTipScoreTv;
  }

  public abstract void setEvalRiskActivity(@Nullable EvalRiskActivity evalRiskActivity);

  @Nullable
  public EvalRiskActivity getEvalRiskActivity() {
    return mEvalRiskActivity;
  }

  /**
   * Inflates and, when attachToRoot is true, adds the layout to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static EvalRiskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRiskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalRiskActivityBinding>inflate(inflater, R.layout.eval_risk_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvalRiskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller adds the
   * root view itself.
   */
  @NonNull
  public static EvalRiskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalRiskActivityBinding>inflate(inflater, R.layout.eval_risk_activity, null, false, component);
  }

  public static EvalRiskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from eval_risk_activity instead of inflating the layout
   * again.
   */
  public static EvalRiskActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EvalRiskActivityBinding)bind(component, view, R.layout.eval_risk_activity);
  }
}
