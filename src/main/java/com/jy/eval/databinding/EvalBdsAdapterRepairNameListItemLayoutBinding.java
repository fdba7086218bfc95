/*
 * Declares the typed view handle for the repair-name search list item: public view fields, three
 * bindable variables and static factories for the eval_bds_adapter_repair_name_list_item_layout
 * layout. The variables are a RepairInfo row, the RepairSearchFragment hosting the list, and the
 * row position. The setters are abstract, so a concrete subclass decides how the variables reach
 * the views, while the getters return the stored protected fields. Factories called without a
 * DataBindingComponent pass the default one to the overload that calls DataBindingUtil and casts
 * the result.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.view.RepairSearchFragment;

/**
 * Abstract so that a concrete subclass supplies the setters; instances are normally obtained
 * through inflate or bind.
 */
public abstract class EvalBdsAdapterRepairNameListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView groupNameTv;
    @NonNull
    public final LinearLayout itemRepairSearchLayout;
    @NonNull
    public final TextView levelNameTv;
    @NonNull
    public final TextView repairNameTv;
    /**
     * Row shown by this item; null until setRepairInfo is called.
     */
    @Bindable
    protected RepairInfo mRepairInfo;
    @Bindable
    protected RepairSearchFragment mRepairSearchFragment;
    /**
     * Primitive, so it reads 0 before setPosition is called, and getPosition cannot tell an unset
     * position from the first row.
     */
    @Bindable
    protected int mPosition;

    /**
     * localFieldCount goes to ViewDataBinding to size its observed-field table; the views are
     * stored exactly as the subclass passes them.
     */
    protected EvalBdsAdapterRepairNameListItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView addImg
        , TextView groupNameTv
        , LinearLayout itemRepairSearchLayout
        , TextView levelNameTv
        , TextView repairNameTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addImg = addImg;
        this.groupNameTv = groupNameTv;
        this.itemRepairSearchLayout = itemRepairSearchLayout;
        this.levelNameTv = levelNameTv;
        this.repairNameTv = repairNameTv;
    }

    /**
     * Inflates under root with the default component; attachToRoot false keeps the parent's layout
     * params without adding the view.
     */
    public static EvalBdsAdapterRepairNameListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails with ClassCastException if DataBindingUtil does not map this layout to a
     * subclass of this type.
     */
    public static EvalBdsAdapterRepairNameListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairNameListItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_name_list_item_layout, root, attachToRoot, bindingComponent);
    }

    public static EvalBdsAdapterRepairNameListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: root is null and attachToRoot is false, so no container layout params apply.
     */
    public static EvalBdsAdapterRepairNameListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairNameListItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_name_list_item_layout, null, false, bindingComponent);
    }

    public static EvalBdsAdapterRepairNameListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from this layout, because ViewDataBinding.bind looks it up
     * by this resource id before the cast.
     */
    public static EvalBdsAdapterRepairNameListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairNameListItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_repair_name_list_item_layout);
    }

    /**
     * Abstract: the subclass stores the row and schedules the view update.
     */
    public abstract void setRepairInfo(@Nullable RepairInfo repairInfo);

    @Nullable
    public RepairInfo getRepairInfo() {
        return this.mRepairInfo;
    }

    public abstract void setRepairSearchFragment(@Nullable RepairSearchFragment repairSearchFragment);

    @Nullable
    public RepairSearchFragment getRepairSearchFragment() {
        return this.mRepairSearchFragment;
    }

    /**
     * Abstract: the subclass stores the row index, which it may pass on to the hosting fragment.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return this.mPosition;
    }
}
