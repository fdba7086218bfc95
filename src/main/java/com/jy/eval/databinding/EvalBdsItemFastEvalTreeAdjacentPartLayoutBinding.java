/*
 * Abstract binding for the eval_bds_item_fast_eval_tree_adjacent_part_layout layout. It exposes a
 * RecyclerView and a FlowLayout and declares five bindable variables: a factory-price switch flag,
 * a PartInfo, a ResponseAdjoinPartInfo, an int position and an item-click listener of type
 * FastEvalTreeAdjacentPartActivity. For each variable, a getter here returns its protected field
 * and an abstract setter is left for a subclass, so the subclass decides whether setting a value
 * schedules a rebind. The inflate and bind overloads obtain an instance through DataBindingUtil
 * and fill in the default component when none is given.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecommendGroupRv;

  @NonNull
  public final FlowLayout itemRecommendOperateRepairLayout;

  /**
   * Primitive, so it is false until setFactoryPriceSwitchFlag is called.
   */
  @Bindable
  protected boolean mFactoryPriceSwitchFlag;

  /**
   * Reference variables such as this one stay null until their setter runs, and their getters then
   * return null.
   */
  @Bindable
  protected PartInfo mPartInfo;

  @Bindable
  protected ResponseAdjoinPartInfo mInfo;

  /**
   * Defaults to 0 until setPosition runs, so getPosition called before binding returns 0 rather
   * than signalling a missing position.
   */
  @Bindable
  protected int mPosition;

  /**
   * Typed as the activity class itself, so only that activity or a subclass of it can be bound as
   * the click listener.
   */
  @Bindable
  protected FastEvalTreeAdjacentPartActivity mItemClickListener;

  /**
   * The subclass passes the RecyclerView first and the FlowLayout second; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecommendGroupRv,
      FlowLayout itemRecommendOperateRepairLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecommendGroupRv = itemRecommendGroupRv;
    this.itemRecommendOperateRepairLayout = itemRecommendOperateRepairLayout;
  }

  /**
   * Implementations are expected to store into mFactoryPriceSwitchFlag, which
   * getFactoryPriceSwitchFlag reads back.
   */
  public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

  public boolean getFactoryPriceSwitchFlag() {
    return mFactoryPriceSwitchFlag;
  }

  public abstract void setPartInfo(@Nullable PartInfo partInfo);

  @Nullable
  public PartInfo getPartInfo() {
    return mPartInfo;
  }

  public abstract void setInfo(@Nullable ResponseAdjoinPartInfo info);

  @Nullable
  public ResponseAdjoinPartInfo getInfo() {
    return mInfo;
  }

  /**
   * The setter takes a primitive int, so a position can be set but not cleared back to an absent
   * value.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Accepts null, so a listener can be detached, after which getItemClickListener returns null.
   */
  public abstract void setItemClickListener(@Nullable FastEvalTreeAdjacentPartActivity itemClickListener);

  @Nullable
  public FastEvalTreeAdjacentPartActivity getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the item view is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned item view is detached.
    return DataBindingUtil.<EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout, null, false, component);
  }

  public static EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class, so the cast expects a view inflated from this item
    // layout.
    return (EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding)bind(component, view, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout);
  }
}
