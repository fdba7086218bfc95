/*
 * Base binding for one result row in a repair list. It keeps the reference price TextView and
 * three bindable values: an item, its position and a presenter, typed loosely as Object or int. A
 * concrete subclass implements the setters and decides which of them trigger a redraw. This class
 * only stores the fields, exposes getters and offers inflate and bind entry points tied to
 * eval_repair_sub_result_adapter_layout.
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

public abstract class EvalRepairSubResultAdapterLayoutBinding extends ViewDataBinding {
  /**
   * The only view with an id that the subclass constructor hands up; the subclass writes the price
   * text into it.
   */
  @NonNull
  public final TextView repairReferencePriceTv;

  @Bindable
  protected Object mItem;

  /**
   * A plain int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Kept as Object, so whoever reads it must check its type before use.
   */
  @Bindable
  protected Object mPresenter;

  protected EvalRepairSubResultAdapterLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView repairReferencePriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repairReferencePriceTv = repairReferencePriceTv;
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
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

  @NonNull
  public static EvalRepairSubResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRepairSubResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing attachToRoot true adds the row to root at once; a RecyclerView adds rows itself, so
    // for rows in one this must be false.
    return DataBindingUtil.<EvalRepairSubResultAdapterLayoutBinding>inflate(inflater, R.layout.eval_repair_sub_result_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalRepairSubResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalRepairSubResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalRepairSubResultAdapterLayoutBinding>inflate(inflater, R.layout.eval_repair_sub_result_adapter_layout, null, false, component);
  }

  public static EvalRepairSubResultAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalRepairSubResultAdapterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout, so no new views are created.
    return (EvalRepairSubResultAdapterLayoutBinding)bind(component, view, R.layout.eval_repair_sub_result_adapter_layout);
  }
}
