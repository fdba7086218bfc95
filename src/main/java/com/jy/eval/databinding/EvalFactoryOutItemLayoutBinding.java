/*
 * Declares the typed view handle for the eval_factory_out_item_layout row. It holds two text views
 * and two bindable variables: a PartInfo2 item and an OuterFactoryActivity.OuterFactoryClick
 * handler. Callers get an instance through the static inflate or bind overloads, which call
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. The concrete subclass
 * implements the setters, which store into the protected fields that the getters read back.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.factory.view.OuterFactoryActivity;

import dto.PartInfo2;

public abstract class EvalFactoryOutItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView factoryCodeTv;

  @NonNull
  public final TextView factoryNameTv;

  /**
   * Protected so the implementing subclass can assign it in setOutDto. Null is allowed; the
   * subclass then passes null text to both text views.
   */
  @Bindable
  protected PartInfo2 mOutDto;

  @Bindable
  protected OuterFactoryActivity.OuterFactoryClick mOuterFactoryClick;

  protected EvalFactoryOutItemLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView factoryCodeTv, TextView factoryNameTv) {
    super(bindingComponent, root, localFieldCount);
    this.factoryCodeTv = factoryCodeTv;
    this.factoryNameTv = factoryNameTv;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching the
   * views at once.
   */
  public abstract void setOutDto(@Nullable PartInfo2 outDto);

  @Nullable
  public PartInfo2 getOutDto() {
    return mOutDto;
  }

  public abstract void setOuterFactoryClick(
      @Nullable OuterFactoryActivity.OuterFactoryClick outFactoryClick);

  @Nullable
  public OuterFactoryActivity.OuterFactoryClick getOuterFactoryClick() {
    return mOuterFactoryClick;
  }

  @NonNull
  public static EvalFactoryOutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryOutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalFactoryOutItemLayoutBinding>inflate(inflater, R.layout.eval_factory_out_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFactoryOutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryOutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalFactoryOutItemLayoutBinding>inflate(inflater, R.layout.eval_factory_out_item_layout, null, false, bindingComponent);
  }

  public static EvalFactoryOutItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryOutItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The looked-up binding is cast, so view must be the root of an eval_factory_out_item_layout
    // inflation.
    return (EvalFactoryOutItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_factory_out_item_layout);
  }
}
