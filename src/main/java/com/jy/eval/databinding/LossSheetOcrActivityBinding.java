/*
 * Typed binding for the loss_sheet_ocr_activity layout, with two views, a TextView and a
 * RecyclerView, and no bindable variables, so it has no setter or getter. The protected
 * constructor stores the views a subclass passes in. The static inflate and bind overloads reach
 * DataBindingUtil through two calls that name this layout, using the default component when none
 * is given.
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
import android.widget.TextView;
import com.jy.eval.R;

public abstract class LossSheetOcrActivityBinding extends ViewDataBinding {
  /**
   * Both view fields are final and annotated non-null, and each is set once in the constructor.
   */
  @NonNull
  public final TextView actRepairOrderScreenCenterNum;

  @NonNull
  public final RecyclerView actRepairOrderScreenCenterRv;

  /**
   * The two views are passed in this order; swapping them would not compile, because their types
   * differ.
   */
  protected LossSheetOcrActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actRepairOrderScreenCenterNum,
      RecyclerView actRepairOrderScreenCenterRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRepairOrderScreenCenterNum = actRepairOrderScreenCenterNum;
    this.actRepairOrderScreenCenterRv = actRepairOrderScreenCenterRv;
  }

  @NonNull
  public static LossSheetOcrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static LossSheetOcrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LossSheetOcrActivityBinding>inflate(inflater, R.layout.loss_sheet_ocr_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LossSheetOcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller attaches the returned root view and no parent layout
   * parameters are applied.
   */
  @NonNull
  public static LossSheetOcrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LossSheetOcrActivityBinding>inflate(inflater, R.layout.loss_sheet_ocr_activity, null, false, component);
  }

  public static LossSheetOcrActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from this layout instead of inflating a new one.
   */
  public static LossSheetOcrActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LossSheetOcrActivityBinding)bind(component, view, R.layout.loss_sheet_ocr_activity);
  }
}
