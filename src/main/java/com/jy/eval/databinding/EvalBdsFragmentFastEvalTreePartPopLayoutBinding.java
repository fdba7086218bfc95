/*
 * Typed holder for the part pop layout, which has a RecyclerView, two plain Views and one bindable
 * variable, itemClickListener, of type FastEvalTreePartPopFragment. The views are fixed at
 * construction. The variable lives in mItemClickListener: the subclass's setItemClickListener
 * writes it and getItemClickListener reads it back. Every inflate and bind overload uses
 * eval_bds_fragment_fast_eval_tree_part_pop_layout, and each one falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class EvalBdsFragmentFastEvalTreePartPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyLayout;

  /**
   * Holds the list view whose layout manager the subclass sets when it binds.
   */
  @NonNull
  public final RecyclerView fragFastEvalTreePartPopRv;

  @NonNull
  public final View fragPartPopLeftLayout;

  @Bindable
  protected com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment mItemClickListener;

  /**
   * The views must arrive in this order, and each is stored unchanged in its final field.
   */
  protected EvalBdsFragmentFastEvalTreePartPopLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View emptyLayout, RecyclerView fragFastEvalTreePartPopRv,
      View fragPartPopLeftLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.fragFastEvalTreePartPopRv = fragFastEvalTreePartPopRv;
    this.fragPartPopLeftLayout = fragPartPopLeftLayout;
  }

  /**
   * Abstract so the subclass decides what happens besides storing the value; callers may set it
   * directly or through setVariable.
   */
  public abstract void setItemClickListener(
      @Nullable com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment ItemClickListener);

  @Nullable
  public com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment getItemClickListener() {
    // Returns null until setItemClickListener or setVariable has stored a listener.
    return mItemClickListener;
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<EvalBdsFragmentFastEvalTreePartPopLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartPopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false, so the returned root is unattached.
    return DataBindingUtil.<EvalBdsFragmentFastEvalTreePartPopLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout, null, false, bindingComponent);
  }

  public static EvalBdsFragmentFastEvalTreePartPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentFastEvalTreePartPopLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind picks the binding class by layout id; the cast relies on that class
    // extending this type.
    return (EvalBdsFragmentFastEvalTreePartPopLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout);
  }
}
