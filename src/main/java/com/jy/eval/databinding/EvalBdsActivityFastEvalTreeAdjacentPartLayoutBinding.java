/*
 * Declares the views of the adjacent-part tree layout together with the activity it binds to, and
 * the factory methods that inflate or bind that layout. Every inflate and bind overload ends in a
 * single call with the one layout resource, passes the default component when none is given, and
 * casts the result to this type. A subclass supplies setActivity and the binding work, and the
 * views are final, set once by the constructor.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;

public abstract class EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actAdjacentPartBottomLayout;

  @NonNull
  public final ImageView actAdjacentPartImage;

  @NonNull
  public final RecyclerView actAdjacentPartRv;

  @NonNull
  public final TextView detailListBtn;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final LinearLayout evalBdsImageCenter;

  @NonNull
  public final ImageView evalBdsShoppingLinear;

  @NonNull
  public final ConstraintLayout evalBdsShoppingList;

  @NonNull
  public final TextView evalLossCountTv;

  @NonNull
  public final ImageView shoppingListImage;

  @Bindable
  protected FastEvalTreeAdjacentPartActivity mActivity;

  /**
   * The parameter order fixes which mapped view lands in which field, so a subclass must pass each
   * view cast from the matching slot of its bindings array.
   */
  protected EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout actAdjacentPartBottomLayout,
      ImageView actAdjacentPartImage, RecyclerView actAdjacentPartRv, TextView detailListBtn,
      View emptyLayout, LinearLayout evalBdsImageCenter, ImageView evalBdsShoppingLinear,
      ConstraintLayout evalBdsShoppingList, TextView evalLossCountTv, ImageView shoppingListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAdjacentPartBottomLayout = actAdjacentPartBottomLayout;
    this.actAdjacentPartImage = actAdjacentPartImage;
    this.actAdjacentPartRv = actAdjacentPartRv;
    this.detailListBtn = detailListBtn;
    this.emptyLayout = emptyLayout;
    this.evalBdsImageCenter = evalBdsImageCenter;
    this.evalBdsShoppingLinear = evalBdsShoppingLinear;
    this.evalBdsShoppingList = evalBdsShoppingList;
    this.evalLossCountTv = evalLossCountTv;
    this.shoppingListImage = shoppingListImage;
  }

  /**
   * Null is accepted and leaves the layout with no activity.
   */
  public abstract void setActivity(@Nullable FastEvalTreeAdjacentPartActivity activity);

  @Nullable
  public FastEvalTreeAdjacentPartActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout, null, false, component);
  }

  public static EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding)bind(component, view, R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout);
  }
}
