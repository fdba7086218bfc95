/*
 * Abstract binding for the repair-operation option layout: it exposes the level label view, holds
 * four bindable variables with getters, and leaves the setters to a subclass. Static inflate and
 * bind helpers either inflate the layout resource or attach to a view already built from it, use
 * the default binding component when none is given, and cast the result to this type.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

public abstract class EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Public so callers can reach the level label directly; the subclass toggles its visibility
     * with the operation's checked state.
     */
    @NonNull
    public final android.widget.ImageView itemAdjacentPartOperateRepairLevelLabel;
    // variables
    @Bindable
    protected FastEvalTreeAdjacentPartActivity mItemClickListenerAct;
    /**
     * These variables are read by the subclass's bind pass and click handler. Each getter returns
     * what its setter last stored, which is null until it is set.
     */
    @Bindable
    protected ResponseAdjoinPartInfo mInfo;
    @Bindable
    protected PartInfo mPartInfo;
    @Bindable
    protected OperateRepair mOperateRepair;
    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemAdjacentPartOperateRepairLevelLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAdjacentPartOperateRepairLevelLabel = itemAdjacentPartOperateRepairLevelLabel;
    }
    /**
     * Abstract so that the subclass can set its dirty bit and request a rebind when it stores the
     * value.
     */
    public abstract void setItemClickListenerAct(@Nullable FastEvalTreeAdjacentPartActivity ItemClickListenerAct);
    @Nullable
    public FastEvalTreeAdjacentPartActivity getItemClickListenerAct() {
        return mItemClickListenerAct;
    }
    public abstract void setInfo(@Nullable ResponseAdjoinPartInfo Info);
    @Nullable
    public ResponseAdjoinPartInfo getInfo() {
        return mInfo;
    }
    public abstract void setPartInfo(@Nullable PartInfo PartInfo);
    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }
    public abstract void setOperateRepair(@Nullable OperateRepair OperateRepair);
    @Nullable
    public OperateRepair getOperateRepair() {
        return mOperateRepair;
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component configured on DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root's layout parameters are not resolved against a
        // container until the view is added to one.
        return (EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout, null, false, bindingComponent);
    }
    public static EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout);
    }
}
