/*
 * Typed handle to a shopping-list popup layout. It holds four groups, named replacement, work
 * time, accessories and low carbon. Each group is a RelativeLayout, a RadioButton and a count
 * TextView, and a ViewPager sits beside them. It declares no bindable variables, only final view
 * fields, which the subclass fills through the protected constructor. The inflate overloads lead
 * to DataBindingUtil.inflate with R.layout.eval_bds_pop_shopping_list, and the bind overloads wrap
 * an existing view from that layout. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EvalBdsPopShoppingListBinding extends ViewDataBinding {
  /**
   * Nothing in this binding writes text to this or the other three count views; callers must set
   * it.
   */
  @NonNull
  public final TextView fragShoppingAccessoriesCount;

  @NonNull
  public final RelativeLayout fragShoppingAccessoriesLayout;

  @NonNull
  public final TextView fragShoppingLowCarbonCount;

  @NonNull
  public final RelativeLayout fragShoppingLowCarbonLayout;

  @NonNull
  public final TextView fragShoppingReplacementCount;

  @NonNull
  public final RelativeLayout fragShoppingReplacementLayout;

  @NonNull
  public final TextView fragShoppingWorkTimeCount;

  @NonNull
  public final RelativeLayout fragShoppingWorkTimeLayout;

  /**
   * Nothing here makes the four radio buttons exclusive or ties them to a page; callers wire that
   * up.
   */
  @NonNull
  public final RadioButton radioBtnAccessories;

  @NonNull
  public final RadioButton radioBtnLowCarbon;

  @NonNull
  public final RadioButton radioBtnReplacement;

  @NonNull
  public final RadioButton radioBtnWorkTime;

  /**
   * The pager's adapter and page changes are left to callers, because executeBindings touches no
   * views.
   */
  @NonNull
  public final ViewPager shoppingViewPager;

  /**
   * The argument order must match the subclass call, which reads each view from a numbered
   * bindings slot; swapping two same-typed views would still compile.
   */
  protected EvalBdsPopShoppingListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fragShoppingAccessoriesCount,
      RelativeLayout fragShoppingAccessoriesLayout, TextView fragShoppingLowCarbonCount,
      RelativeLayout fragShoppingLowCarbonLayout, TextView fragShoppingReplacementCount,
      RelativeLayout fragShoppingReplacementLayout, TextView fragShoppingWorkTimeCount,
      RelativeLayout fragShoppingWorkTimeLayout, RadioButton radioBtnAccessories,
      RadioButton radioBtnLowCarbon, RadioButton radioBtnReplacement, RadioButton radioBtnWorkTime,
      ViewPager shoppingViewPager) {
    // The subclass passes 0 as _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragShoppingAccessoriesCount = fragShoppingAccessoriesCount;
    this.fragShoppingAccessoriesLayout = fragShoppingAccessoriesLayout;
    this.fragShoppingLowCarbonCount = fragShoppingLowCarbonCount;
    this.fragShoppingLowCarbonLayout = fragShoppingLowCarbonLayout;
    this.fragShoppingReplacementCount = fragShoppingReplacementCount;
    this.fragShoppingReplacementLayout = fragShoppingReplacementLayout;
    this.fragShoppingWorkTimeCount = fragShoppingWorkTimeCount;
    this.fragShoppingWorkTimeLayout = fragShoppingWorkTimeLayout;
    this.radioBtnAccessories = radioBtnAccessories;
    this.radioBtnLowCarbon = radioBtnLowCarbon;
    this.radioBtnReplacement = radioBtnReplacement;
    this.radioBtnWorkTime = radioBtnWorkTime;
    this.shoppingViewPager = shoppingViewPager;
  }

  @NonNull
  public static EvalBdsPopShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true also adds the new root to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<EvalBdsPopShoppingListBinding>inflate(inflater,R.layout.eval_bds_pop_shopping_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsPopShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent given, the caller attaches binding.getRoot() itself.
    return DataBindingUtil.<EvalBdsPopShoppingListBinding>inflate(inflater, R.layout.eval_bds_pop_shopping_list, null, false, bindingComponent);
  }

  public static EvalBdsPopShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopShoppingListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on view having been inflated from eval_bds_pop_shopping_list.
    return (EvalBdsPopShoppingListBinding)bind(bindingComponent, view, R.layout.eval_bds_pop_shopping_list);
  }
}
