/*
 * Declares the views of the fast evaluation tree layout and the FastEvalTreeActivity it binds to,
 * plus factory methods to inflate or bind that layout. All overloads route to DataBindingUtil with
 * the one layout resource, use the default component when none is given, and cast the result to
 * this type. A subclass implements setActivity and the binding work and passes each view to the
 * constructor, which stores it in a final field.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;

public abstract class EvalBdsActivityFastEvalTreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actFastEvalTreeBottomLayout;

  @NonNull
  public final FrameLayout actFastEvalTreeContainerLayout;

  @NonNull
  public final FrameLayout actFastEvalTreeCustomLayout;

  @NonNull
  public final FrameLayout actFastEvalTreePopFrag;

  @NonNull
  public final RadioGroup actFastEvalTreeRadioGroup;

  @NonNull
  public final RecyclerView actFastEvalTreeRv;

  @NonNull
  public final RelativeLayout actFastEvalTreeTopLayout;

  @NonNull
  public final TextView detailListBtn;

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
  protected FastEvalTreeActivity mActivity;

  /**
   * Each argument is stored unchanged in the field of the same name. Several arguments share a
   * type (three FrameLayouts, two LinearLayouts, two TextViews, two ImageViews), so passing them
   * in the wrong order would still compile yet fill the wrong fields.
   */
  protected EvalBdsActivityFastEvalTreeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actFastEvalTreeBottomLayout,
      FrameLayout actFastEvalTreeContainerLayout, FrameLayout actFastEvalTreeCustomLayout,
      FrameLayout actFastEvalTreePopFrag, RadioGroup actFastEvalTreeRadioGroup,
      RecyclerView actFastEvalTreeRv, RelativeLayout actFastEvalTreeTopLayout,
      TextView detailListBtn, LinearLayout evalBdsImageCenter, ImageView evalBdsShoppingLinear,
      ConstraintLayout evalBdsShoppingList, TextView evalLossCountTv, ImageView shoppingListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFastEvalTreeBottomLayout = actFastEvalTreeBottomLayout;
    this.actFastEvalTreeContainerLayout = actFastEvalTreeContainerLayout;
    this.actFastEvalTreeCustomLayout = actFastEvalTreeCustomLayout;
    this.actFastEvalTreePopFrag = actFastEvalTreePopFrag;
    this.actFastEvalTreeRadioGroup = actFastEvalTreeRadioGroup;
    this.actFastEvalTreeRv = actFastEvalTreeRv;
    this.actFastEvalTreeTopLayout = actFastEvalTreeTopLayout;
    this.detailListBtn = detailListBtn;
    this.evalBdsImageCenter = evalBdsImageCenter;
    this.evalBdsShoppingLinear = evalBdsShoppingLinear;
    this.evalBdsShoppingList = evalBdsShoppingList;
    this.evalLossCountTv = evalLossCountTv;
    this.shoppingListImage = shoppingListImage;
  }

  /**
   * Null is allowed and leaves the layout with no activity.
   */
  public abstract void setActivity(@Nullable FastEvalTreeActivity activity);

  @Nullable
  public FastEvalTreeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return (EvalBdsActivityFastEvalTreeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_fast_eval_tree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityFastEvalTreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view receives no container layout parameters.
    return (EvalBdsActivityFastEvalTreeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_fast_eval_tree_layout, null, false, component);
  }

  public static EvalBdsActivityFastEvalTreeLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityFastEvalTreeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout rather than inflating a new one, and casts
    // the result to this type.
    return (EvalBdsActivityFastEvalTreeLayoutBinding)bind(component, view, R.layout.eval_bds_activity_fast_eval_tree_layout);
  }
}
