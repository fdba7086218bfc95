/*
 * Declares the binding for the eval_bds_adapter_rv_item_layout list item. It carries two bindable
 * values: an untyped history item and an int position. It exposes no view fields; subclasses
 * implement the abstract setters, and the getters return the stored fields. All static inflate and
 * bind overloads resolve to that layout and use DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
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
import com.jy.eval.R;

public abstract class EvalBdsAdapterRvItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed as Object, so a caller reading it back must cast to the type it stored.
   */
  @Bindable
  protected Object mHistoryItem;

  /**
   * A primitive int, so getPosition returns 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * No view fields exist, so only the root and the observed-field count are passed on.
   */
  protected EvalBdsAdapterRvItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistoryItem(@Nullable Object historyItem);

  @Nullable
  public Object getHistoryItem() {
    return mHistoryItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static EvalBdsAdapterRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return DataBindingUtil.<EvalBdsAdapterRvItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_rv_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsAdapterRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so an adapter can attach the row to its parent itself.
    return DataBindingUtil.<EvalBdsAdapterRvItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_rv_item_layout, null, false, component);
  }

  public static EvalBdsAdapterRvItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterRvItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of eval_bds_adapter_rv_item_layout.
    return (EvalBdsAdapterRvItemLayoutBinding)bind(component, view, R.layout.eval_bds_adapter_rv_item_layout);
  }
}
