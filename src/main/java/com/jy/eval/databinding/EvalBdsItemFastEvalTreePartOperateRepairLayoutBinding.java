/*
 * Declares the binding for one repair-operation row: a named ImageView,
 * itemPartOperateRepairLevelLabel, plus five bindable variables, namely a position, the
 * FastEvalTreeActivity that handles clicks, a ResponsePartAndRepairByStandardList, a PartInfo and
 * an OperateRepair. Getters return the stored fields, while the setters are abstract and left to
 * the subclass, which chooses what each change redraws. Every inflate and bind overload ends in
 * DataBindingUtil with one fixed layout resource, using the default DataBindingComponent when the
 * caller passes none.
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

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

public abstract class EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPartOperateRepairLevelLabel;

  @Bindable
  protected int mPosition;

  @Bindable
  protected FastEvalTreeActivity mItemClickListenerAct;

  /**
   * Passed unchanged to the activity on a click together with mPartInfo and mOperateRepair; no
   * view displays it directly.
   */
  @Bindable
  protected ResponsePartAndRepairByStandardList mInfo;

  @Bindable
  protected PartInfo mPartInfo;

  @Bindable
  protected OperateRepair mOperateRepair;

  /**
   * The subclass passes in the label ImageView it located in the inflated layout, plus its count
   * of observed fields.
   */
  protected EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding(
      DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPartOperateRepairLevelLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPartOperateRepairLevelLabel = itemPartOperateRepairLevelLabel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setItemClickListenerAct(
      @Nullable FastEvalTreeActivity itemClickListenerAct);

  @Nullable
  public FastEvalTreeActivity getItemClickListenerAct() {
    return mItemClickListenerAct;
  }

  public abstract void setInfo(@Nullable ResponsePartAndRepairByStandardList info);

  @Nullable
  public ResponsePartAndRepairByStandardList getInfo() {
    return mInfo;
  }

  public abstract void setPartInfo(@Nullable PartInfo partInfo);

  @Nullable
  public PartInfo getPartInfo() {
    return mPartInfo;
  }

  public abstract void setOperateRepair(@Nullable OperateRepair operateRepair);

  @Nullable
  public OperateRepair getOperateRepair() {
    return mOperateRepair;
  }

  /**
   * Short form that supplies the default binding component; when attachToRoot is false, root only
   * provides layout parameters.
   */
  @NonNull
  public static EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving the caller to add the root view.
   */
  @NonNull
  public static EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, null, false, bindingComponent);
  }

  public static EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast holds only if the view was inflated from this layout.
   */
  public static EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout);
  }
}
