/*
 * Exposes the views of the custom-material form layout as final fields: name, unit price,
 * quantity, remark, remark counter and materialSureAddTv. It also holds the one bindable variable,
 * the fragment's TextClickListener. Callers get an instance through the static inflate or bind
 * factories, which all delegate to DataBindingUtil with the eval_material_custom_fragment layout.
 * The concrete subclass supplies the views and wires the listener.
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
import com.jy.eval.business.material.view.EvalMaterialCustomFragment;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalMaterialCustomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText materialNameEt;

  @NonNull
  public final EditText materialNumEt;

  @NonNull
  public final EditTextWithIfly materialRemarkEt;

  @NonNull
  public final TextView materialRemarkNumTv;

  @NonNull
  public final TextViewTheme materialSureAddTv;

  @NonNull
  public final EditText materialUnitPriceEt;

  /**
   * Set through setTextClickListener and read by the subclass when materialSureAddTv is clicked,
   * so it stays null until a listener is supplied.
   */
  @Bindable
  protected EvalMaterialCustomFragment.TextClickListener mTextClickListener;

  /**
   * Views arrive already located by the subclass; each field is assigned once here and never
   * changes for the binding's lifetime.
   */
  protected EvalMaterialCustomFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText materialNameEt, EditText materialNumEt,
      EditTextWithIfly materialRemarkEt, TextView materialRemarkNumTv,
      TextViewTheme materialSureAddTv, EditText materialUnitPriceEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialNameEt = materialNameEt;
    this.materialNumEt = materialNumEt;
    this.materialRemarkEt = materialRemarkEt;
    this.materialRemarkNumTv = materialRemarkNumTv;
    this.materialSureAddTv = materialSureAddTv;
    this.materialUnitPriceEt = materialUnitPriceEt;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies property
   * observers.
   */
  public abstract void setTextClickListener(
      @Nullable EvalMaterialCustomFragment.TextClickListener textClickListener);

  @Nullable
  public EvalMaterialCustomFragment.TextClickListener getTextClickListener() {
    return mTextClickListener;
  }

  @NonNull
  public static EvalMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a DataBindingComponent installed globally in
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns the binding type registered for it; the cast
    // relies on this layout mapping to this class.
    return (EvalMaterialCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_material_custom_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return (EvalMaterialCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_material_custom_fragment, null, false, bindingComponent);
  }

  public static EvalMaterialCustomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalMaterialCustomFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an eval_material_custom_fragment layout.
    return (EvalMaterialCustomFragmentBinding)bind(bindingComponent, view, R.layout.eval_material_custom_fragment);
  }
}
