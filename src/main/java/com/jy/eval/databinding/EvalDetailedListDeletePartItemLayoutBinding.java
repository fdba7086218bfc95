/*
 * Declares the typed binding for one part row layout. It holds seven view references, two of them
 * EditTexts for loss quantity and price, plus two bindable variables: a DetailedPartViewModel and
 * an int position. Rows are created with the inflate overloads or attached to an existing view
 * with bind, and each uses DataBindingUtil.getDefaultComponent() when no component is given. The
 * setters are abstract, so the concrete subclass schedules the rebind.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;

public abstract class EvalDetailedListDeletePartItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView apprPrice;
  @NonNull
  public final TextView estiPrice;
  @NonNull
  public final LinearLayout evalApprLayout;
  @NonNull
  public final LinearLayout evalEstiLayout;
  @NonNull
  public final EditText partLossNum;
  @NonNull
  public final EditText partLossPrice;
  @NonNull
  public final TextView partName;
  /**
   * mEvalPartVM starts null and mPostion starts at 0, so a row bound before setPostion reports
   * position 0.
   */
  @Bindable
  protected DetailedPartViewModel mEvalPartVM;
  @Bindable
  protected int mPostion;

  /**
   * Only subclasses call this, passing the row's views in this fixed order.
   */
  protected EvalDetailedListDeletePartItemLayoutBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, TextView apprPrice, TextView estiPrice,
      LinearLayout evalApprLayout, LinearLayout evalEstiLayout, EditText partLossNum,
      EditText partLossPrice, TextView partName) {
    super(bindingComponent, root, localFieldCount);
    this.apprPrice = apprPrice;
    this.estiPrice = estiPrice;
    this.evalApprLayout = evalApprLayout;
    this.evalEstiLayout = evalEstiLayout;
    this.partLossNum = partLossNum;
    this.partLossPrice = partLossPrice;
    this.partName = partName;
  }

  /**
   * Implementations store the view model and request a rebind, and null is accepted.
   */
  public abstract void setEvalPartVM(@Nullable DetailedPartViewModel evalPartVM);

  @Nullable
  public DetailedPartViewModel getEvalPartVM() {
    return mEvalPartVM;
  }

  /**
   * Takes a primitive int, so unlike the view model it cannot be cleared to null, only replaced.
   */
  public abstract void setPostion(int postion);

  public int getPostion() {
    return mPostion;
  }

  /**
   * root still supplies layout parameters for the row's root view even when attachToRoot is false.
   */
  @NonNull
  public static EvalDetailedListDeletePartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalDetailedListDeletePartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalDetailedListDeletePartItemLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_delete_part_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalDetailedListDeletePartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root layout parameters from XML are not applied until the row is
   * added to a parent.
   */
  @NonNull
  public static EvalDetailedListDeletePartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalDetailedListDeletePartItemLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_delete_part_item_layout, null, false, bindingComponent);
  }

  /**
   * Binds to a row view that already exists, using the default component.
   */
  public static EvalDetailedListDeletePartItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalDetailedListDeletePartItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalDetailedListDeletePartItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_detailed_list_delete_part_item_layout);
  }
}
