/*
 * Binding for a repair child tree item: one text view shows the group name, and three bindable
 * values hold a position, the repair fragment that receives clicks and the child tree record. The
 * static inflate methods build R.layout.eval_bds_adapter_repair_child_tree_item_layout through
 * DataBindingUtil, and the bind methods wrap an existing view of that layout. Setters are abstract
 * so the concrete class decides which changes trigger a rebind, while getters return the stored
 * fields.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.view.RepairFragment;

public abstract class EvalBdsAdapterRepairChildTreeItemLayoutBinding extends ViewDataBinding {
    /**
     * Shows the child group name and carries the item's click listener.
     */
    @NonNull
    public final TextView brandNameTv;
    /**
     * Stored for callers; the concrete class neither rebinds nor reads it when it changes.
     */
    @Bindable
    protected int mPosition;
    /**
     * Receives onChildTreeClick when brandNameTv is tapped; when it is null, the tap does nothing.
     */
    @Bindable
    protected RepairFragment mItemClickListener;
    @Bindable
    protected RepairChildTree mRepairChildTree;

    protected EvalBdsAdapterRepairChildTreeItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView brandNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameTv = brandNameTv;
    }

    @NonNull
    public static EvalBdsAdapterRepairChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static EvalBdsAdapterRepairChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairChildTreeItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_child_tree_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsAdapterRepairChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static EvalBdsAdapterRepairChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairChildTreeItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_child_tree_item_layout, null, false, bindingComponent);
    }

    public static EvalBdsAdapterRepairChildTreeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from this layout, because the layout id passed here ties
     * the binding to it.
     */
    public static EvalBdsAdapterRepairChildTreeItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairChildTreeItemLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_adapter_repair_child_tree_item_layout);
    }

    public int getPosition() {
        return this.mPosition;
    }

    /**
     * Each implementation decides whether a new position redraws anything.
     */
    public abstract void setPosition(int position);

    @Nullable
    public RepairFragment getItemClickListener() {
        return this.mItemClickListener;
    }

    public abstract void setItemClickListener(@Nullable RepairFragment itemClickListener);

    @Nullable
    public RepairChildTree getRepairChildTree() {
        return this.mRepairChildTree;
    }

    public abstract void setRepairChildTree(@Nullable RepairChildTree repairChildTree);
}
