/*
 * Gives typed access to the views of the eval_bds_fragment_fast_eval_tree_custom_layout layout:
 * one FrameLayout container, and a RadioGroup with four RadioButtons. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout id. Both bind overloads pass a view already inflated
 * from the layout to ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, which only stores them.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class EvalBdsFragmentFastEvalTreeCustomLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can read it as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final FrameLayout fragFastEvalTreeCustomContainer;

  @NonNull
  public final RadioButton radioBtnMaterial;

  @NonNull
  public final RadioButton radioBtnOutRepair;

  @NonNull
  public final RadioButton radioBtnPart;

  @NonNull
  public final RadioButton radioBtnRepair;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding watches; the
   * subclass passes 0 for this layout.
   */
  protected EvalBdsFragmentFastEvalTreeCustomLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, FrameLayout fragFastEvalTreeCustomContainer,
      RadioButton radioBtnMaterial, RadioButton radioBtnOutRepair, RadioButton radioBtnPart,
      RadioButton radioBtnRepair, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragFastEvalTreeCustomContainer = fragFastEvalTreeCustomContainer;
    this.radioBtnMaterial = radioBtnMaterial;
    this.radioBtnOutRepair = radioBtnOutRepair;
    this.radioBtnPart = radioBtnPart;
    this.radioBtnRepair = radioBtnRepair;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreeCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was given to DataBindingUtil.setDefaultComponent, or null
    // if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreeCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
    // only for layout params.
    return DataBindingUtil.<EvalBdsFragmentFastEvalTreeCustomLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_custom_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreeCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreeCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller adds it.
    return DataBindingUtil.<EvalBdsFragmentFastEvalTreeCustomLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_custom_layout, null, false, bindingComponent);
  }

  public static EvalBdsFragmentFastEvalTreeCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentFastEvalTreeCustomLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast relies on that
    // choice being a subclass of this type.
    return (EvalBdsFragmentFastEvalTreeCustomLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_custom_layout);
  }
}
