/*
 * Abstract binding for the eval_bds_fragment_shopping_list layout. It exposes nine views as final
 * public fields, four TextViews, four RadioButtons and a ViewPager, and declares no bindable
 * variables. The constructor receives those views from the subclass, which finds them by id, and
 * stores each one once. The inflate overloads build the hierarchy through DataBindingUtil, and the
 * bind overloads attach to an already-inflated view. Overloads without a component parameter use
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
import android.widget.TextView;
import com.jy.eval.R;

public abstract class EvalBdsFragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragShoppingAccessoriesCount;

  @NonNull
  public final TextView fragShoppingLowCarbonCount;

  @NonNull
  public final TextView fragShoppingReplacementCount;

  @NonNull
  public final TextView fragShoppingWorkTimeCount;

  @NonNull
  public final RadioButton radioBtnAccessories;

  @NonNull
  public final RadioButton radioBtnLowCarbon;

  @NonNull
  public final RadioButton radioBtnReplacement;

  @NonNull
  public final RadioButton radioBtnWorkTime;

  @NonNull
  public final ViewPager shoppingViewPager;

  /**
   * The subclass must pass views in exactly this order: four TextViews, then four RadioButtons,
   * then the ViewPager. Because RadioButton extends TextView, a RadioButton placed in a TextView
   * slot would still compile and land in the wrong field.
   */
  protected EvalBdsFragmentShoppingListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView fragShoppingAccessoriesCount,
      TextView fragShoppingLowCarbonCount,
      TextView fragShoppingReplacementCount,
      TextView fragShoppingWorkTimeCount,
      RadioButton radioBtnAccessories,
      RadioButton radioBtnLowCarbon,
      RadioButton radioBtnReplacement,
      RadioButton radioBtnWorkTime,
      ViewPager shoppingViewPager) {
    // _localFieldCount is forwarded unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragShoppingAccessoriesCount = fragShoppingAccessoriesCount;
    this.fragShoppingLowCarbonCount = fragShoppingLowCarbonCount;
    this.fragShoppingReplacementCount = fragShoppingReplacementCount;
    this.fragShoppingWorkTimeCount = fragShoppingWorkTimeCount;
    this.radioBtnAccessories = radioBtnAccessories;
    this.radioBtnLowCarbon = radioBtnLowCarbon;
    this.radioBtnReplacement = radioBtnReplacement;
    this.radioBtnWorkTime = radioBtnWorkTime;
    // All nine fields are final and set only here, so they keep pointing at the same views for the
    // binding's lifetime.
    this.shoppingViewPager = shoppingViewPager;
  }

  @NonNull
  public static EvalBdsFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return DataBindingUtil.<EvalBdsFragmentShoppingListBinding>inflate(inflater, R.layout.eval_bds_fragment_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached view that has no parent layout params.
    return DataBindingUtil.<EvalBdsFragmentShoppingListBinding>inflate(inflater, R.layout.eval_bds_fragment_shopping_list, null, false, component);
  }

  public static EvalBdsFragmentShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentShoppingListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id picks the binding class created for the view, so the cast expects a view
    // inflated from this layout.
    return (EvalBdsFragmentShoppingListBinding)bind(component, view, R.layout.eval_bds_fragment_shopping_list);
  }
}
