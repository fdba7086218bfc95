/*
 * Declares the binding for a list row whose one named view is brandNameTv, together with three
 * bindable variables: a position, a PartChildTree and a FastEvalTreePartFragment used as the click
 * listener. Getters return the stored fields, while the setters are abstract, so the subclass
 * decides which changes schedule a rebind. Every static inflate and bind overload resolves to the
 * same layout resource through DataBindingUtil, and each one fills in the default
 * DataBindingComponent when the caller passes none.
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
import com.jy.eval.bds.fast.view.FastEvalTreePartFragment;
import com.jy.eval.bds.tree.bean.PartChildTree;

public abstract class EvalBdsItemFastEvalTreePartChildTreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameTv;

  @Bindable
  protected int mPosition;

  @Bindable
  protected PartChildTree mPartChildTree;

  @Bindable
  protected FastEvalTreePartFragment mItemClickListener;

  /**
   * Receives the TextView the subclass already located in the inflated layout; _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected EvalBdsItemFastEvalTreePartChildTreeLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView brandNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameTv = brandNameTv;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPartChildTree(@Nullable PartChildTree partChildTree);

  @Nullable
  public PartChildTree getPartChildTree() {
    return mPartChildTree;
  }

  public abstract void setItemClickListener(@Nullable FastEvalTreePartFragment itemClickListener);

  @Nullable
  public FastEvalTreePartFragment getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Inflates the row layout into root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static EvalBdsItemFastEvalTreePartChildTreeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePartChildTreeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePartChildTreeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static EvalBdsItemFastEvalTreePartChildTreeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout, null, false, bindingComponent);
  }

  public static EvalBdsItemFastEvalTreePartChildTreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast holds only if that view came from this same layout
   * resource.
   */
  public static EvalBdsItemFastEvalTreePartChildTreeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsItemFastEvalTreePartChildTreeLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout);
  }
}
