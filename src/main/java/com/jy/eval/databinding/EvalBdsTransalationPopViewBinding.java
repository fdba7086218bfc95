/*
 * Exposes the five TextViews of the eval_bds_transalation_pop_view layout: a cancel control, a
 * submit control and three text fields. It also holds a bindable EvalTranslationActivity that the
 * subclass reads when those controls are clicked. The static inflate and bind overloads pass this
 * layout id to DataBindingUtil or ViewDataBinding.bind and cast the result to this type. Create
 * the binding through a factory, then call setTranslationActivity; until an activity is set,
 * clicks on the two controls do nothing.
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

import com.jy.eval.R;
import com.jy.eval.bds.task.view.EvalTranslationActivity;

public abstract class EvalBdsTransalationPopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;
  @NonNull
  public final TextView carNum;
  @NonNull
  public final TextView reportNum;
  @NonNull
  public final TextView submitBtn;
  @NonNull
  public final TextView translationNameWithNum;
  /**
   * Read by the subclass's click handler at tap time, so replacing it changes which activity
   * receives later clicks.
   */
  @Bindable
  protected EvalTranslationActivity mTranslationActivity;

  /**
   * Stores views already cast by the subclass; localFieldCount is the number of observable fields
   * the base class tracks, and the subclass passes 0.
   */
  protected EvalBdsTransalationPopViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView cancelBtn, TextView carNum, TextView reportNum,
      TextView submitBtn, TextView translationNameWithNum) {
    super(bindingComponent, root, localFieldCount);
    this.cancelBtn = cancelBtn;
    this.carNum = carNum;
    this.reportNum = reportNum;
    this.submitBtn = submitBtn;
    this.translationNameWithNum = translationNameWithNum;
  }

  public abstract void setTranslationActivity(@Nullable EvalTranslationActivity translationActivity);

  @Nullable
  public EvalTranslationActivity getTranslationActivity() {
    return mTranslationActivity;
  }

  @NonNull
  public static EvalBdsTransalationPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; attachToRoot decides whether the inflated
    // view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsTransalationPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsTransalationPopViewBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_transalation_pop_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsTransalationPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsTransalationPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must place the returned root view in a
    // container.
    return (EvalBdsTransalationPopViewBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_transalation_pop_view, null, false, bindingComponent);
  }

  public static EvalBdsTransalationPopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree already inflated from this layout without inflating again.
   */
  public static EvalBdsTransalationPopViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsTransalationPopViewBinding)bind(bindingComponent, view, R.layout.eval_bds_transalation_pop_view);
  }
}
