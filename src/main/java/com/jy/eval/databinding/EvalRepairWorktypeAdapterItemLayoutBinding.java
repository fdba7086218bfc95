/*
 * Base binding for one repair group row. It holds three bindable values: the row's position, a
 * presenter and the group item, the last two typed as Object. The setters are left to a concrete
 * subclass, which decides which of them redraw the row. This class keeps the fields, their getters
 * and the inflate and bind entry points for eval_repair_worktype_adapter_item_layout.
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

public abstract class EvalRepairWorktypeAdapterItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected int mPosition;

  @Bindable
  protected Object mPresenter;

  @Bindable
  protected Object mSubItem;

  /**
   * No view fields are passed in, because the subclass keeps all of the layout's views.
   */
  protected EvalRepairWorktypeAdapterItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  public abstract void setSubItem(@Nullable Object subItem);

  @Nullable
  public Object getSubItem() {
    return mSubItem;
  }

  @NonNull
  public static EvalRepairWorktypeAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRepairWorktypeAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalRepairWorktypeAdapterItemLayoutBinding>inflate(inflater, R.layout.eval_repair_worktype_adapter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalRepairWorktypeAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRepairWorktypeAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the row is neither attached nor sized by a parent's layout parameters,
    // so the caller adds it.
    return DataBindingUtil.<EvalRepairWorktypeAdapterItemLayoutBinding>inflate(inflater, R.layout.eval_repair_worktype_adapter_item_layout, null, false, component);
  }

  public static EvalRepairWorktypeAdapterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalRepairWorktypeAdapterItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already built from this layout instead of inflating a new one.
    return (EvalRepairWorktypeAdapterItemLayoutBinding)bind(component, view, R.layout.eval_repair_worktype_adapter_item_layout);
  }
}
