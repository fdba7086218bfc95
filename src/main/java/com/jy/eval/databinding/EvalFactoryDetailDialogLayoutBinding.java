/*
 * Gives typed access to the views of the eval_factory_detail_dialog_layout layout, plus one
 * bindable EvalRepairFactoryDetail. The views are text views for the repair factory's name, code,
 * type, address, phone and brand, and a price-scheme label, spinner and divider. They are final
 * fields that the protected constructor sets once. The detail object is read through
 * getFactoryDetail and set through an abstract setter that a subclass provides. The static inflate
 * and bind overloads pass this layout id to DataBindingUtil, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public abstract class EvalFactoryDetailDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView forRepairBrandnameTv;

  @NonNull
  public final View priceSchemeLine;

  @NonNull
  public final Spinner priceSchemeSpin;

  @NonNull
  public final TextView priceSchemeTv;

  @NonNull
  public final TextView repairFactoryAddressTv;

  @NonNull
  public final TextView repairFactoryCodeTv;

  @NonNull
  public final TextView repairFactoryNameTv;

  @NonNull
  public final TextView repairFactoryTeleTv;

  @NonNull
  public final TextView repairFactoryTypeTv;

  /**
   * Kept here so getFactoryDetail can return it. Only the subclass's setFactoryDetail assigns it,
   * and it starts as null.
   */
  @Bindable
  protected EvalRepairFactoryDetail mFactoryDetail;

  /**
   * The argument order must match the fields. Seven arguments share the TextView type, so a
   * swapped pair compiles but binds the wrong view.
   */
  protected EvalFactoryDetailDialogLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView forRepairBrandnameTv, View priceSchemeLine,
      Spinner priceSchemeSpin, TextView priceSchemeTv, TextView repairFactoryAddressTv,
      TextView repairFactoryCodeTv, TextView repairFactoryNameTv, TextView repairFactoryTeleTv,
      TextView repairFactoryTypeTv) {
    super(bindingComponent, root, localFieldCount);
    this.forRepairBrandnameTv = forRepairBrandnameTv;
    this.priceSchemeLine = priceSchemeLine;
    this.priceSchemeSpin = priceSchemeSpin;
    this.priceSchemeTv = priceSchemeTv;
    this.repairFactoryAddressTv = repairFactoryAddressTv;
    this.repairFactoryCodeTv = repairFactoryCodeTv;
    this.repairFactoryNameTv = repairFactoryNameTv;
    this.repairFactoryTeleTv = repairFactoryTeleTv;
    this.repairFactoryTypeTv = repairFactoryTypeTv;
  }

  @Nullable
  public EvalRepairFactoryDetail getFactoryDetail() {
    return mFactoryDetail;
  }

  public abstract void setFactoryDetail(@Nullable EvalRepairFactoryDetail factoryDetail);

  @NonNull
  public static EvalFactoryDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFactoryDetailDialogLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_detail_dialog_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFactoryDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryDetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller must add the
    // root to a dialog or container.
    return (EvalFactoryDetailDialogLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_detail_dialog_layout, null, false, bindingComponent);
  }

  public static EvalFactoryDetailDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryDetailDialogLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already the root of this layout instead of inflating a new one.
    return (EvalFactoryDetailDialogLayoutBinding)bind(bindingComponent, view, R.layout.eval_factory_detail_dialog_layout);
  }
}
