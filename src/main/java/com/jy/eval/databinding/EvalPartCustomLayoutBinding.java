/*
 * Declares the abstract data-binding class for the eval_part_custom_layout view tree. It holds the
 * eight views the layout exposes as final fields, plus the PartAddViewModel bound to them, and
 * leaves it to the concrete subclass to decide how setting that model refreshes the views. Every
 * inflate overload ends in DataBindingUtil.inflate with the same layout id and casts the result,
 * and the bind overloads wrap a view that is already inflated. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.part.viewmodel.PartAddViewModel;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalPartCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText partCodeEt;

  @NonNull
  public final EditText partNameEt;

  @NonNull
  public final EditText partNumEt;

  @NonNull
  public final EditTextWithIfly partRemarkEt;

  @NonNull
  public final EditText partSalvageEt;

  @NonNull
  public final EditText partUnitPriceTv;

  @NonNull
  public final TextView repairRemarkNumTv;

  @NonNull
  public final TextViewTheme sureTv;

  /**
   * Model returned by getEvalPartCustomVM; it stays null until setEvalPartCustomVM assigns it.
   */
  @Bindable
  protected PartAddViewModel mEvalPartCustomVM;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already resolved from the inflated tree and are stored unchanged.
   */
  protected EvalPartCustomLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText partCodeEt, EditText partNameEt, EditText partNumEt,
      EditTextWithIfly partRemarkEt, EditText partSalvageEt, EditText partUnitPriceTv,
      TextView repairRemarkNumTv, TextViewTheme sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partCodeEt = partCodeEt;
    this.partNameEt = partNameEt;
    this.partNumEt = partNumEt;
    this.partRemarkEt = partRemarkEt;
    this.partSalvageEt = partSalvageEt;
    this.partUnitPriceTv = partUnitPriceTv;
    this.repairRemarkNumTv = repairRemarkNumTv;
    this.sureTv = sureTv;
  }

  public abstract void setEvalPartCustomVM(@Nullable PartAddViewModel evalPartCustomVM);

  @Nullable
  public PartAddViewModel getEvalPartCustomVM() {
    return mEvalPartCustomVM;
  }

  /**
   * When attachToRoot is true the new tree is added to root; with a null root nothing is attached.
   */
  @NonNull
  public static EvalPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartCustomLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_part_custom_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the returned tree comes back detached.
   */
  @NonNull
  public static EvalPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartCustomLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_part_custom_layout, null, false, bindingComponent);
  }
  public static EvalPartCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast expects a view that was inflated from eval_part_custom_layout.
   */
  public static EvalPartCustomLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartCustomLayoutBinding)bind(bindingComponent, view, R.layout.eval_part_custom_layout);
  }
}
