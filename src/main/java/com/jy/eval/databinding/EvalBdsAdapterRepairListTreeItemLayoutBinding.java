/*
 * Declares the typed binding for the repair list tree item layout. It exposes the add icon and the
 * repair name view and holds the RepairInfo, RepairFragment and position variables, whose setters
 * the concrete binding supplies. The inflate overloads build the layout through DataBindingUtil
 * with or without a parent, and the bind overloads wrap a view that already holds this layout.
 * Each overload without a component parameter passes the default component on.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.view.RepairFragment;

public abstract class EvalBdsAdapterRepairListTreeItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView repairNameTv;
    /**
     * The concrete binding reads these fields directly when rebinding and on a tap. Set them
     * through the setters so the dirty bits and the rebind request follow.
     */
    @Bindable
    protected RepairInfo mRepairInfo;
    @Bindable
    protected RepairFragment mRepairFragment;
    @Bindable
    protected int mPosition;
    /**
     * _localFieldCount is how many observable fields the subclass watches. The views are handed in
     * already found in the inflated layout.
     */
    protected EvalBdsAdapterRepairListTreeItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addImg, TextView repairNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.repairNameTv = repairNameTv;
    }
    public abstract void setRepairInfo(@Nullable RepairInfo RepairInfo);
    @Nullable
    public RepairInfo getRepairInfo() {
        return mRepairInfo;
    }
    public abstract void setRepairFragment(@Nullable RepairFragment RepairFragment);
    @Nullable
    public RepairFragment getRepairFragment() {
        return mRepairFragment;
    }
    /**
     * Position has only a plain getter here. The concrete binding passes it to toggleRepair
     * together with the RepairInfo.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static EvalBdsAdapterRepairListTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterRepairListTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (EvalBdsAdapterRepairListTreeItemLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_adapter_repair_list_tree_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EvalBdsAdapterRepairListTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterRepairListTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (EvalBdsAdapterRepairListTreeItemLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_adapter_repair_list_tree_item_layout, null, false, component);
    }
    public static EvalBdsAdapterRepairListTreeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterRepairListTreeItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast relies on the view having been inflated from this same layout.
        return (EvalBdsAdapterRepairListTreeItemLayoutBinding)bind(component, view, com.jy.eval.R.layout.eval_bds_adapter_repair_list_tree_item_layout);
    }
}
