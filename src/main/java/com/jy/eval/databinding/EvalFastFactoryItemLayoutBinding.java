/*
 * Declares the typed handle for one factory row of eval_fast_factory_item_layout. It holds three
 * TextViews for class, code and name, plus two bindable values: the RepairItem shown and the
 * ItemPresenter told about taps. Every inflate and bind overload goes through DataBindingUtil with
 * this layout resource, so callers get a concrete subclass back instead of constructing one. The
 * setters are abstract, so storing a value and scheduling the view refresh happen in the subclass.
 * The getters only read the protected fields those setters write.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryResultActivity;

import dto.RepairItem;

public abstract class EvalFastFactoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView factoryClassTv;

  @NonNull
  public final TextView factoryCodeTv;

  @NonNull
  public final TextView factoryNameTv;

  /**
   * Holds the row's data. The subclass reads it on each binding pass and again at tap time, so
   * this is the item handed to the click listener.
   */
  @Bindable
  protected RepairItem mFactoryListDTO;

  @Bindable
  protected FastEvalFactoryResultActivity.ItemPresenter mItemClickListener;

  protected EvalFastFactoryItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView factoryClassTv, TextView factoryCodeTv, TextView factoryNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.factoryClassTv = factoryClassTv;
    this.factoryCodeTv = factoryCodeTv;
    this.factoryNameTv = factoryNameTv;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; without that the
   * TextViews keep showing the previous row.
   */
  public abstract void setFactoryListDTO(@Nullable RepairItem factoryListDTO);

  @Nullable
  public RepairItem getFactoryListDTO() {
    return mFactoryListDTO;
  }

  public abstract void setItemClickListener(@Nullable FastEvalFactoryResultActivity.ItemPresenter itemClickListener);

  @Nullable
  public FastEvalFactoryResultActivity.ItemPresenter getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static EvalFastFactoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent when the caller supplies none.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFactoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the row unattached, so the caller adds it to a
    // parent itself.
    return android.databinding.DataBindingUtil.<EvalFastFactoryItemLayoutBinding>inflate(inflater, R.layout.eval_fast_factory_item_layout,
                null, false, bindingComponent);
  }

  @NonNull
  public static EvalFastFactoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastFactoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated row is added to root in the same call.
    return android.databinding.DataBindingUtil.<EvalFastFactoryItemLayoutBinding>inflate(inflater, R.layout.eval_fast_factory_item_layout,
                root, attachToRoot, bindingComponent);
  }

  public static EvalFastFactoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastFactoryItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from eval_fast_factory_item_layout, since the layout id selects
    // which binding is created for it.
    return (EvalFastFactoryItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_factory_item_layout);
  }
}
