/*
 * Holds the ViewPager, the RadioGroup and five RadioButtonTheme buttons of the
 * eval_care_eval_fragment layout. It also holds a bindable CareEvalFragment that receives the
 * buttons' clicks. The static inflate and bind overloads pass this layout id to DataBindingUtil or
 * ViewDataBinding.bind and cast the result, returning the generated subclass that fills these
 * fields. Set the fragment with setCareEvalFragment after creating the binding; until then, taps
 * on the five buttons are ignored.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.corelib.view.RadioButtonTheme;

public abstract class EvalCareEvalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager evalViewpager;
  @NonNull
  public final RadioGroup lossRg;
  @NonNull
  public final RadioButtonTheme materialRb;
  @NonNull
  public final RadioButtonTheme draviDorRb;
  @NonNull
  public final RadioButtonTheme partRb;
  @NonNull
  public final RadioButtonTheme repairRb;
  @NonNull
  public final RadioButtonTheme salvRb;
  /**
   * Read at click time by the subclass, which calls one select method on it for each button.
   */
  @Bindable
  protected CareEvalFragment mCareEvalFragment;

  /**
   * The parameter order here differs from the slot order the subclass uses, so each argument has
   * to match its field by role, not by position.
   */
  protected EvalCareEvalFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ViewPager evalViewpager, RadioGroup lossRg,
      RadioButtonTheme materialRb, RadioButtonTheme draviDorRb, RadioButtonTheme partRb,
      RadioButtonTheme repairRb, RadioButtonTheme salvRb) {
    super(bindingComponent, root, localFieldCount);
    this.evalViewpager = evalViewpager;
    this.lossRg = lossRg;
    this.materialRb = materialRb;
    this.draviDorRb = draviDorRb;
    this.partRb = partRb;
    this.repairRb = repairRb;
    this.salvRb = salvRb;
  }

  public abstract void setCareEvalFragment(@Nullable CareEvalFragment careEvalFragment);

  @Nullable
  public CareEvalFragment getCareEvalFragment() {
    return mCareEvalFragment;
  }

  @NonNull
  public static EvalCareEvalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root gains the view or only lends
    // it layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalCareEvalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalCareEvalFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_care_eval_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalCareEvalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalCareEvalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, so no container layout params are applied.
    return (EvalCareEvalFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_care_eval_fragment, null, false, bindingComponent);
  }

  public static EvalCareEvalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from eval_care_eval_fragment and reuses its views.
   */
  public static EvalCareEvalFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalCareEvalFragmentBinding)bind(bindingComponent, view, R.layout.eval_care_eval_fragment);
  }
}
