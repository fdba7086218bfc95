/*
 * Typed view holder for eval_bds_activity_shopping_list_layout, exposing nineteen views as final
 * fields plus one bindable ShoppingListActivity reference. The protected constructor assigns the
 * views once. The activity stays unset until a subclass's setActivity stores it in mActivity, and
 * getActivity reads it back, returning null before that call. Instances come only from the static
 * factories: inflate builds the tree from the layout and bind wraps an existing one, with the
 * overloads that take no component delegating to the default DataBindingComponent.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.ShoppingListActivity;

public abstract class EvalBdsActivityShoppingListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actShoppingListBottomLayout;

  @NonNull
  public final Button actShoppingListDelete;

  @NonNull
  public final TextView actShoppingListScreenCenter;

  @NonNull
  public final LinearLayout actShoppingListScreenCenterLayout;

  /**
   * Declared as a plain View, so callers reach only View methods here unless they cast.
   */
  @NonNull
  public final View actShoppingListTopLayout;

  @NonNull
  public final LinearLayout actShoppingListTopTitleLayout;

  @NonNull
  public final ViewPager actShoppingListViewPager;

  /**
   * Four count-and-layout pairs follow, one each for accessories, low carbon, replacement and work
   * time, and each pair lines up with one of the four radio buttons below.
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

  @NonNull
  public final RadioButton radioBtnAccessories;

  @NonNull
  public final RadioButton radioBtnLowCarbon;

  @NonNull
  public final RadioButton radioBtnReplacement;

  @NonNull
  public final RadioButton radioBtnWorkTime;

  @Bindable
  protected ShoppingListActivity mActivity;

  protected EvalBdsActivityShoppingListLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout actShoppingListBottomLayout,
      Button actShoppingListDelete, TextView actShoppingListScreenCenter,
      LinearLayout actShoppingListScreenCenterLayout, View actShoppingListTopLayout,
      LinearLayout actShoppingListTopTitleLayout, ViewPager actShoppingListViewPager,
      TextView fragShoppingAccessoriesCount, RelativeLayout fragShoppingAccessoriesLayout,
      TextView fragShoppingLowCarbonCount, RelativeLayout fragShoppingLowCarbonLayout,
      TextView fragShoppingReplacementCount, RelativeLayout fragShoppingReplacementLayout,
      TextView fragShoppingWorkTimeCount, RelativeLayout fragShoppingWorkTimeLayout,
      RadioButton radioBtnAccessories, RadioButton radioBtnLowCarbon,
      RadioButton radioBtnReplacement, RadioButton radioBtnWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actShoppingListBottomLayout = actShoppingListBottomLayout;
    this.actShoppingListDelete = actShoppingListDelete;
    this.actShoppingListScreenCenter = actShoppingListScreenCenter;
    this.actShoppingListScreenCenterLayout = actShoppingListScreenCenterLayout;
    this.actShoppingListTopLayout = actShoppingListTopLayout;
    this.actShoppingListTopTitleLayout = actShoppingListTopTitleLayout;
    this.actShoppingListViewPager = actShoppingListViewPager;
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
  }

  /**
   * Left abstract so the concrete subclass decides how storing the activity is combined with dirty
   * flags and rebinding.
   */
  public abstract void setActivity(@Nullable ShoppingListActivity activity);

  @Nullable
  public ShoppingListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static EvalBdsActivityShoppingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityShoppingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root can
    // still supply layout parameters for the tree's top view without adopting it.
    return DataBindingUtil.<EvalBdsActivityShoppingListLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_shopping_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivityShoppingListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityShoppingListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent, so the top view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return DataBindingUtil.<EvalBdsActivityShoppingListLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_shopping_list_layout, null, false, component);
  }

  public static EvalBdsActivityShoppingListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityShoppingListLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from this same layout; ViewDataBinding.bind picks the binding class
    // by the layout id, and the cast narrows the result.
    return (EvalBdsActivityShoppingListLayoutBinding)bind(component, view, R.layout.eval_bds_activity_shopping_list_layout);
  }
}
