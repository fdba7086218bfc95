/*
 * Typed holder for the part-list layout, which has a RecyclerView held as partListRecycleView and
 * a plain View held as emptyLayout. Every inflate overload inflates
 * eval_bds_fragment_fast_eval_tree_part_layout through DataBindingUtil. The bind overloads wrap a
 * view already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass finds both views and passes them to the
 * protected constructor.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EvalBdsFragmentFastEvalTreePartLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so methods of a subclass need a cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final RecyclerView partListRecycleView;

  /**
   * The parameters are stored in their final fields unchanged; _localFieldCount goes to
   * ViewDataBinding as the count of watched objects.
   */
  protected EvalBdsFragmentFastEvalTreePartLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View emptyLayout, RecyclerView partListRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.partListRecycleView = partListRecycleView;
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root supplies only layout params; with true, the new view is added
    // to it.
    return DataBindingUtil.<EvalBdsFragmentFastEvalTreePartLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentFastEvalTreePartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false: the caller must add the returned root to a container.
    return DataBindingUtil.<EvalBdsFragmentFastEvalTreePartLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_layout, null, false, bindingComponent);
  }

  public static EvalBdsFragmentFastEvalTreePartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentFastEvalTreePartLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view's layout id leads ViewDataBinding.bind to this type's
    // subclass.
    return (EvalBdsFragmentFastEvalTreePartLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_fragment_fast_eval_tree_part_layout);
  }
}
