/*
 * Declares the abstract binding for one item of eval_part_group_adapter_item_layout: one TextView
 * plus four bindable values, a TypeItemViewModel and the ints position, height and width. The
 * setters are abstract, so a concrete class decides how each value reaches the view, while the
 * getters just return the stored fields. Inflating and binding follow the same overload pattern as
 * the other layouts; they all end at this layout id and default the component to
 * DataBindingUtil.getDefaultComponent().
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
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

public abstract class EvalPartGroupAdapterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTv;

  @Bindable
  protected TypeItemViewModel mTypeItemMV;

  /**
   * Primitive ints: position, height and width read 0 until their setters run, and they have no
   * null state.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected int mHeight;

  @Bindable
  protected int mWidth;

  /**
   * The single TextView is final and comes from the inflated tree.
   */
  protected EvalPartGroupAdapterItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
  }

  /**
   * The getters below only report the last value a concrete setter stored.
   */
  public abstract void setTypeItemMV(@Nullable TypeItemViewModel typeItemMV);

  public abstract void setPosition(int position);

  public abstract void setHeight(int height);

  public abstract void setWidth(int width);

  @Nullable
  public TypeItemViewModel getTypeItemMV() {
    return mTypeItemMV;
  }

  public int getPosition() {
    return mPosition;
  }

  public int getHeight() {
    return mHeight;
  }

  public int getWidth() {
    return mWidth;
  }

  /**
   * root may be null; when attachToRoot is true, the item is added to root.
   */
  @NonNull
  public static EvalPartGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalPartGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartGroupAdapterItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_part_group_adapter_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalPartGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent, so the item comes back detached.
   */
  @NonNull
  public static EvalPartGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartGroupAdapterItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_part_group_adapter_item_layout, null, false, bindingComponent);
  }
  public static EvalPartGroupAdapterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast expects a view inflated from this item layout.
   */
  public static EvalPartGroupAdapterItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalPartGroupAdapterItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_part_group_adapter_item_layout);
  }
}
