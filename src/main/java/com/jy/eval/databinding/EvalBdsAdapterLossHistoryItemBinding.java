/*
 * Declares the typed view handle for a loss history row with four text views: time, name, role and
 * remark. It has no bound variables, so callers fill the views directly through the public fields.
 * Static inflate and bind factories resolve to the same layout resource.
 */
package com.jy.eval.databinding;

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

/**
 * All four fields are final and point at views found once during construction.
 */
public abstract class EvalBdsAdapterLossHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView role;

  /**
   * Parameter order is time, name, remark, role, and each is assigned to the field of the same
   * name.
   */
  protected EvalBdsAdapterLossHistoryItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView historyTime, TextView name, TextView remark,
      TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTime = historyTime;
    this.name = name;
    this.remark = remark;
    this.role = role;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static EvalBdsAdapterLossHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterLossHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root as part of inflating.
    return (EvalBdsAdapterLossHistoryItemBinding)DataBindingUtil.<EvalBdsAdapterLossHistoryItemBinding>inflate(inflater, R.layout.eval_bds_adapter_loss_history_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsAdapterLossHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterLossHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so parent layout params are not applied.
    return (EvalBdsAdapterLossHistoryItemBinding)DataBindingUtil.<EvalBdsAdapterLossHistoryItemBinding>inflate(inflater, R.layout.eval_bds_adapter_loss_history_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing row view using the default component.
   */
  public static EvalBdsAdapterLossHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from this layout resource.
   */
  public static EvalBdsAdapterLossHistoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterLossHistoryItemBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_loss_history_item);
  }
}
