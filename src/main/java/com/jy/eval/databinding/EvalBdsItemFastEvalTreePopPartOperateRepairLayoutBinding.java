/*
 * Binding base for a repair-operation item: two views from the layout are exposed as public
 * fields, and four bindable values, a response list entry, a part record, a repair operation and a
 * fragment listener, sit in protected fields that the getters return. The setters are abstract, so
 * how a new value reaches the views is left to a subclass. The static inflate overloads inflate
 * this layout's resource, optionally into a parent, and bind attaches to a view already inflated
 * from it. Each shorter overload supplies the default binding component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

public abstract class EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRecommendAdjacentTv;

  @NonNull
  public final ImageView itemRepairOrderScreenCenterImageAssigned;

  @Bindable
  protected ResponsePartAndRepairByStandardList mInfo;

  @Bindable
  protected FastEvalTreePartPopFragment mItemClickListenerPop;

  @Bindable
  protected OperateRepair mOperateRepair;

  @Bindable
  protected PartInfo mPartInfo;

  /**
   * Receives the two views that the subclass has already located in the inflated layout, and
   * passes the count of watched local fields on to the base class.
   */
  protected EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding(
      DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView itemRecommendAdjacentTv, ImageView itemRepairOrderScreenCenterImageAssigned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecommendAdjacentTv = itemRecommendAdjacentTv;
    this.itemRepairOrderScreenCenterImageAssigned = itemRepairOrderScreenCenterImageAssigned;
  }

  /**
   * Returns whatever the subclass last stored; this stays null until a setter writes it.
   */
  @Nullable
  public ResponsePartAndRepairByStandardList getInfo() {
    return mInfo;
  }

  @Nullable
  public FastEvalTreePartPopFragment getItemClickListenerPop() {
    return mItemClickListenerPop;
  }

  /**
   * Abstract, so getInfo reflects a new value only if the implementing subclass stores it into
   * mInfo.
   */
  public abstract void setInfo(@Nullable ResponsePartAndRepairByStandardList info);

  public abstract void setPartInfo(@Nullable PartInfo partInfo);

  @Nullable
  public PartInfo getPartInfo() {
    return mPartInfo;
  }

  @Nullable
  public OperateRepair getOperateRepair() {
    return mOperateRepair;
  }

  /**
   * The listener is stored the same way; the getter returns the last stored instance or null.
   */
  public abstract void setItemClickListenerPop(@Nullable
      FastEvalTreePartPopFragment itemClickListenerPop);

  public abstract void setOperateRepair(@Nullable OperateRepair operateRepair);

  @NonNull
  public static EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new view is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil with this layout's resource and casts the result, which comes
    // back typed as the general ViewDataBinding.
    return (EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view comes back detached and without parent layout
    // parameters.
    return (EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout);
  }
}
