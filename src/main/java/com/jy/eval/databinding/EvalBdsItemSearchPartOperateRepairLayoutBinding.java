/*
 * Declares a binding for layout eval_bds_item_search_part_operate_repair_layout. It exposes one
 * ImageView, the repair level label, and carries five bindable values: a FastSearchActivity, a
 * ResponsePartAndRepairByStandardList, a PartInfo, an OperateRepair and an int position. The
 * setters are abstract, so the subclass decides how each value marks dirty bits and triggers a
 * rebind. Each getter returns the protected field of the same name. The static inflate and bind
 * factories cast what DataBindingUtil or ViewDataBinding returns to this type.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EvalBdsItemSearchPartOperateRepairLayoutBinding extends ViewDataBinding {
    @NonNull

    public final android.widget.ImageView itemPartOperateRepairLevelLabel;
    /**
     * The subclass passes the view it found for the level label, and the constructor keeps it in a
     * final field.
     */
    protected EvalBdsItemSearchPartOperateRepairLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView itemPartOperateRepairLevelLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemPartOperateRepairLevelLabel = itemPartOperateRepairLevelLabel;
    }
  /**
   * The getter below returns mItemClickListenerAct, so a setter that does not store into that
   * field leaves the getter returning null.
   */
  public abstract void setItemClickListenerAct(@Nullable com.jy.eval.bds.materials.view.FastSearchActivity itemClickListenerAct);
    @Nullable
    public com.jy.eval.bds.materials.view.FastSearchActivity getItemClickListenerAct() {
        return mItemClickListenerAct;
    }
    @Bindable
    protected com.jy.eval.bds.materials.view.FastSearchActivity mItemClickListenerAct;
  public abstract void setInfo(@Nullable com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info);
    @Nullable
    public com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList getInfo() {
        return mInfo;
    }
    @Bindable
    protected com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList mInfo;
  public abstract void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo partInfo);
    @Nullable
    public com.jy.eval.bds.table.model.PartInfo getPartInfo() {
        return mPartInfo;
    }
    @Bindable
    protected com.jy.eval.bds.table.model.PartInfo mPartInfo;
  public abstract void setOperateRepair(@Nullable com.jy.eval.bds.table.model.OperateRepair operateRepair);
    @Nullable
    public com.jy.eval.bds.table.model.OperateRepair getOperateRepair() {
        return mOperateRepair;
    }
    @Bindable
    protected com.jy.eval.bds.table.model.OperateRepair mOperateRepair;
  public abstract void setPosition(int position);
    /**
     * Returns 0, the int field's default, until a position is stored.
     */
    public int getPosition() {
        return mPosition;
    }
    @Bindable
    protected int mPosition;

    @NonNull
    public static EvalBdsItemSearchPartOperateRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static EvalBdsItemSearchPartOperateRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemSearchPartOperateRepairLayoutBinding)DataBindingUtil.<EvalBdsItemSearchPartOperateRepairLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_item_search_part_operate_repair_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsItemSearchPartOperateRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated tree is returned detached.
     */
    @NonNull
    public static EvalBdsItemSearchPartOperateRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemSearchPartOperateRepairLayoutBinding)DataBindingUtil.<EvalBdsItemSearchPartOperateRepairLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_item_search_part_operate_repair_layout, null, false, bindingComponent);
    }
    public static EvalBdsItemSearchPartOperateRepairLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from this layout instead of creating a new tree.
     */
    public static EvalBdsItemSearchPartOperateRepairLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemSearchPartOperateRepairLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_item_search_part_operate_repair_layout);
    }
}
