/*
 * Declares the typed view handle for a search history item: a checkbox and a search icon plus two
 * bound variables, a history record and a view. The subclass implements the two setters and
 * performs the actual rendering. Static inflate and bind factories all resolve to the same layout
 * resource and cast the result to this type.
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
import android.widget.CheckBox;
import android.widget.ImageView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.SearchHistoryBean;

/**
 * Exposes the checkbox and icon as final fields set once at construction.
 */
public abstract class EvalBdsAdapterHistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkItem;

  @NonNull
  public final ImageView searchIv;

  /**
   * Holds the record whose part name is shown as the checkbox label.
   */
  @Bindable
  protected SearchHistoryBean mSearchHistoryInfo;

  /**
   * Bound view variable stored for the layout; the getter returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected View mView;

  /**
   * Arguments arrive in the order checkbox then icon and are assigned to the matching fields.
   */
  protected EvalBdsAdapterHistoryItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CheckBox checkItem, ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItem = checkItem;
    this.searchIv = searchIv;
  }

  /**
   * Implementations mark the record dirty so the label changes on the next rebind.
   */
  public abstract void setSearchHistoryInfo(@Nullable SearchHistoryBean searchHistoryInfo);

  @Nullable
  public SearchHistoryBean getSearchHistoryInfo() {
    return mSearchHistoryInfo;
  }

  /**
   * Implementations may only store the value without scheduling a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component for the process.
   */
  @NonNull
  public static EvalBdsAdapterHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root or only uses it for layout params.
   */
  @NonNull
  public static EvalBdsAdapterHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterHistoryItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterHistoryItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_history_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsAdapterHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout params apply to the root view.
   */
  @NonNull
  public static EvalBdsAdapterHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterHistoryItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterHistoryItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_history_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view from this layout with the default component.
   */
  public static EvalBdsAdapterHistoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for views inflated from this same layout resource.
   */
  public static EvalBdsAdapterHistoryItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterHistoryItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_history_item_layout);
  }
}
