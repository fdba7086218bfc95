/*
 * Declares the bindings for a second row layout of the fast-replace list,
 * eval_fast_replace_adapter_multiple_item_layout. Only partNameTv is exposed as a view handle.
 * Three bindable variables, the PartInfo2 row, the position and the replace-action listener, are
 * written by abstract setters and read back by plain getters. The static inflate and bind
 * overloads all pass this layout id to DataBindingUtil, and they use the default
 * DataBindingComponent when no component is given.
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

import com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter;

import app.claim.dto.PartInfo2;

public abstract class EvalFastReplaceAdapterMultipleItemLayoutBinding extends ViewDataBinding {
  /**
   * This is the only view handle the layout exposes. It is non-null and is set once by the
   * constructor.
   */
  @NonNull
  public final TextView partNameTv;

  /**
   * These fields stay null, or 0 for mPosition, until the matching setter runs. The getters return
   * them unchanged.
   */
  @Bindable
  protected PartInfo2 mPartResultDTO;

  @Bindable
  protected int mPosition;

  @Bindable
  protected EvalFastReplaceAdapter.OnReplaceActionListener mReplaceItemListener;

  /**
   * Forwards the component, the root view and the local field count to ViewDataBinding, then
   * stores the single view handle.
   */
  protected EvalFastReplaceAdapterMultipleItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView partNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partNameTv = partNameTv;
  }

  /**
   * This setter is abstract. Whether a change triggers a rebind depends on the subclass.
   */
  public abstract void setPartResultDTO(@Nullable PartInfo2 partResultDTO);

  public abstract void setPosition(int position);

  public abstract void setReplaceItemListener(
      @Nullable EvalFastReplaceAdapter.OnReplaceActionListener replaceItemListener);

  @Nullable
  public PartInfo2 getPartResultDTO() {
    return mPartResultDTO;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public EvalFastReplaceAdapter.OnReplaceActionListener getReplaceItemListener() {
    return mReplaceItemListener;
  }

  /**
   * This overload uses the default component. With attachToRoot set to false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static EvalFastReplaceAdapterMultipleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastReplaceAdapterMultipleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastReplaceAdapterMultipleItemLayoutBinding)DataBindingUtil.<EvalFastReplaceAdapterMultipleItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_replace_adapter_multiple_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This overload inflates without a parent, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static EvalFastReplaceAdapterMultipleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastReplaceAdapterMultipleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastReplaceAdapterMultipleItemLayoutBinding)DataBindingUtil.<EvalFastReplaceAdapterMultipleItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_replace_adapter_multiple_item_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static EvalFastReplaceAdapterMultipleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastReplaceAdapterMultipleItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastReplaceAdapterMultipleItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_fast_replace_adapter_multiple_item_layout);
  }
}
