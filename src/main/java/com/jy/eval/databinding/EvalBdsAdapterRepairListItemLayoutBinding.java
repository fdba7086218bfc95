/*
 * Declares the typed binding for the repair list item layout. It exposes the add icon and the
 * repair name view and holds the RepairInfo, RepairPopFragment and position variables, leaving
 * their setters to the concrete binding. The static inflate overloads create the layout through
 * DataBindingUtil, while the bind overloads wrap a view that already holds this layout. Each
 * overload without a component parameter passes the default component on.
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
import com.jy.eval.bds.tree.view.RepairPopFragment;

public abstract class EvalBdsAdapterRepairListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView repairNameTv;
    /**
     * The concrete binding reads these fields directly in its rebind and click code. Assign them
     * through the setters so that the dirty bits are set and a rebind is requested.
     */
    @Bindable
    protected RepairInfo mRepairInfo;
    @Bindable
    protected RepairPopFragment mRepairPopFragment;
    @Bindable
    protected int mPosition;
    /**
     * _localFieldCount is how many observable fields the subclass watches. The two views arrive
     * already looked up from the inflated layout.
     */
    protected EvalBdsAdapterRepairListItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setRepairPopFragment(@Nullable RepairPopFragment RepairPopFragment);
    @Nullable
    public RepairPopFragment getRepairPopFragment() {
        return mRepairPopFragment;
    }
    /**
     * Position has only a plain getter here. The concrete binding hands it, together with the
     * RepairInfo, to the fragment when the add icon is tapped.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static EvalBdsAdapterRepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterRepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (EvalBdsAdapterRepairListItemLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_adapter_repair_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EvalBdsAdapterRepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterRepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (EvalBdsAdapterRepairListItemLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_adapter_repair_list_item_layout, null, false, component);
    }
    public static EvalBdsAdapterRepairListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterRepairListItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The cast relies on the view having been inflated from this same layout.
        return (EvalBdsAdapterRepairListItemLayoutBinding)bind(component, view, com.jy.eval.R.layout.eval_bds_adapter_repair_list_item_layout);
    }
}
