/*
 * Holds typed references to the views of the eval_bds_shopping_list_view layout: four radio
 * buttons, each paired with a count TextView, plus a ViewPager. It also holds one bindable
 * EvalTreeActivity variable. The static inflate and bind overloads pass this layout id to
 * DataBindingUtil or ViewDataBinding.bind and cast the result, so the object returned is the
 * generated subclass that fills these fields. Callers get an instance from one of those factories,
 * then hand it the activity through setEvalTreeActivity, which the subclass implements.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.EvalTreeActivity;

public abstract class EvalBdsShoppingListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoriesCount;
  @NonNull
  public final TextView lowCarbonCount;
  @NonNull
  public final RadioButton radioBtnAccessories;
  @NonNull
  public final RadioButton radioBtnLowCarbon;
  @NonNull
  public final RadioButton radioBtnReplacement;
  @NonNull
  public final RadioButton radioBtnWorkTime;
  @NonNull
  public final TextView replacementCount;
  @NonNull
  public final ViewPager shoppingViewPager;
  @NonNull
  public final TextView workTimeCount;
  /**
   * Exposed through getEvalTreeActivity; only the subclass writes it, from setEvalTreeActivity or
   * from setVariable.
   */
  @Bindable
  protected EvalTreeActivity mEvalTreeActivity;

  /**
   * Takes views the subclass has already located and cast, and stores them in final fields, so
   * these references are fixed for the binding's life. localFieldCount is the number of observable
   * fields the base class tracks; the subclass passes 0.
   */
  protected EvalBdsShoppingListViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView accessoriesCount, TextView lowCarbonCount,
      RadioButton radioBtnAccessories, RadioButton radioBtnLowCarbon,
      RadioButton radioBtnReplacement, RadioButton radioBtnWorkTime, TextView replacementCount,
      ViewPager shoppingViewPager, TextView workTimeCount) {
    super(bindingComponent, root, localFieldCount);
    this.accessoriesCount = accessoriesCount;
    this.lowCarbonCount = lowCarbonCount;
    this.radioBtnAccessories = radioBtnAccessories;
    this.radioBtnLowCarbon = radioBtnLowCarbon;
    this.radioBtnReplacement = radioBtnReplacement;
    this.radioBtnWorkTime = radioBtnWorkTime;
    this.replacementCount = replacementCount;
    this.shoppingViewPager = shoppingViewPager;
    this.workTimeCount = workTimeCount;
  }

  public abstract void setEvalTreeActivity(@Nullable EvalTreeActivity evalTreeActivity);

  @Nullable
  public EvalTreeActivity getEvalTreeActivity() {
    return mEvalTreeActivity;
  }

  @NonNull
  public static EvalBdsShoppingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsShoppingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsShoppingListViewBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_shopping_list_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsShoppingListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsShoppingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (EvalBdsShoppingListViewBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_shopping_list_view, null, false, bindingComponent);
  }

  public static EvalBdsShoppingListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one; the layout
   * id selects the matching binding.
   */
  public static EvalBdsShoppingListViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsShoppingListViewBinding)bind(bindingComponent, view, R.layout.eval_bds_shopping_list_view);
  }
}
