/*
 * Base binding for a repair first-level tree item: it keeps no view references, only three
 * bindable values (a position, the repair fragment used as click listener and the first-level tree
 * record). The static inflate methods create
 * R.layout.eval_bds_adapter_repair_first_tree_item_layout through DataBindingUtil, and the bind
 * methods wrap an existing view of that layout. Setters are abstract so a concrete subclass
 * records changes and schedules view updates, while getters return the stored fields.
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

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.view.RepairFragment;

public abstract class EvalBdsAdapterRepairFirstTreeItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected int mPosition;
    /**
     * Typed as RepairFragment, so any listener set here must be that fragment class.
     */
    @Bindable
    protected RepairFragment mItemClickListener;
    @Bindable
    protected RepairFirstTree mRepairFirstTree;

    /**
     * No views are passed up, unlike the other item bindings; localFieldCount tells the base how
     * many observables the subclass watches.
     */
    protected EvalBdsAdapterRepairFirstTreeItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static EvalBdsAdapterRepairFirstTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static EvalBdsAdapterRepairFirstTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairFirstTreeItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_first_tree_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsAdapterRepairFirstTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static EvalBdsAdapterRepairFirstTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairFirstTreeItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_first_tree_item_layout, null, false, bindingComponent);
    }

    public static EvalBdsAdapterRepairFirstTreeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must have been inflated from this layout.
     */
    public static EvalBdsAdapterRepairFirstTreeItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairFirstTreeItemLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_adapter_repair_first_tree_item_layout);
    }

    public int getPosition() {
        return this.mPosition;
    }

    public abstract void setPosition(int position);

    @Nullable
    public RepairFragment getItemClickListener() {
        return this.mItemClickListener;
    }

    public abstract void setItemClickListener(@Nullable RepairFragment itemClickListener);

    @Nullable
    public RepairFirstTree getRepairFirstTree() {
        return this.mRepairFirstTree;
    }

    /**
     * Declares the contract only; assigning mRepairFirstTree by itself would not refresh any view.
     */
    public abstract void setRepairFirstTree(@Nullable RepairFirstTree repairFirstTree);
}
