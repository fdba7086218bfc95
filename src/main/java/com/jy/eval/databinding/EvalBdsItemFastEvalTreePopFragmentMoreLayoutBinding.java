/*
 * Binding base for a part row: it exposes four views of the inflated layout as public fields and
 * holds four bindable values, a factory-price switch, a part record, a position and a click
 * listener. The static inflate and bind methods produce an instance either by inflating the layout
 * resource or by attaching to a view that is already inflated, and each shorter overload fills in
 * the default binding component. Setters are abstract, so a concrete subclass decides how a new
 * value reaches the views, while the getters here only return the stored fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemPopFragGroupRv;

  @NonNull
  public final FlowLayout itemPopFragOperateRepairLayout;

  @NonNull
  public final TextView itemRecommendAdjacentTv;

  @NonNull
  public final LinearLayout itemRecommendTopRight;

  @Bindable
  protected boolean mFactoryPriceSwitchFlag;

  @Bindable
  protected FastEvalTreePartPopFragment mItemClickListener;

  @Bindable
  protected PartInfo mPartInfo;

  @Bindable
  protected int mPosition;

  /**
   * Receives the four views that the subclass has already located, and passes the count of watched
   * local fields on to the base class.
   */
  protected EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView itemPopFragGroupRv,
      FlowLayout itemPopFragOperateRepairLayout, TextView itemRecommendAdjacentTv,
      LinearLayout itemRecommendTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPopFragGroupRv = itemPopFragGroupRv;
    this.itemPopFragOperateRepairLayout = itemPopFragOperateRepairLayout;
    this.itemRecommendAdjacentTv = itemRecommendAdjacentTv;
    this.itemRecommendTopRight = itemRecommendTopRight;
  }

  /**
   * Abstract, so getFactoryPriceSwitchFlag reflects a new value only if the subclass stores it
   * into mFactoryPriceSwitchFlag.
   */
  public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPartInfo(@Nullable PartInfo partInfo);

  public boolean getFactoryPriceSwitchFlag() {
    return mFactoryPriceSwitchFlag;
  }

  public abstract void setItemClickListener(@Nullable FastEvalTreePartPopFragment itemClickListener);

  @Nullable
  public FastEvalTreePartPopFragment getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public PartInfo getPartInfo() {
    return mPartInfo;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil with this class's layout resource and casts the result, which
    // comes back typed as the general ViewDataBinding.
    return (EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the new view is detached and no parent layout parameters are
    // applied to it.
    return (EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, instead of inflating a new one.
   */
  public static EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout);
  }
}
