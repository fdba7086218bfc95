/*
 * Declares the data-binding holder for a child-tree item row. It exposes one view, brandNameTv,
 * and keeps three bindable variables: the click-listener fragment, the PartChildTree and the
 * position. Their setters are left abstract, so a subclass decides whether a change marks the
 * binding dirty and schedules a rebind. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.eval_bds_adapter_part_child_tree_item_layout. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.view.PartFragment;

public abstract class EvalBdsAdapterPartChildTreeItemLayoutBinding extends ViewDataBinding {

    /**
     * Takes views the subclass has already found in the inflated layout. localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected EvalBdsAdapterPartChildTreeItemLayoutBinding(DataBindingComponent bindingComponent,
                                                           View root_,
                                                           final int localFieldCount,
                                                           TextView brandNameTv) {

        super(bindingComponent, root_, localFieldCount);
        this.brandNameTv = brandNameTv;
    }

    /**
     * In the implementation this view shows the child group name and is the only click target.
     */
    @NonNull
    public final TextView brandNameTv;

    /**
     * A null listener makes the implementation ignore clicks on brandNameTv.
     */
    @Bindable
    protected PartFragment mItemClickListener;

    @Bindable
    protected PartChildTree mPartChildTree;

    @Bindable
    protected int mPosition;

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int position);

    @Nullable
    public PartFragment getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setItemClickListener(@Nullable PartFragment itemClickListener);

    @Nullable
    public PartChildTree getPartChildTree() {
        return mPartChildTree;
    }

    public abstract void setPartChildTree(@Nullable PartChildTree partChildTree);

    @NonNull
    public static EvalBdsAdapterPartChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterPartChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EvalBdsAdapterPartChildTreeItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterPartChildTreeItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_part_child_tree_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvalBdsAdapterPartChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterPartChildTreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a parent
        // itself.
        return (EvalBdsAdapterPartChildTreeItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterPartChildTreeItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_part_child_tree_item_layout, null, false, component);
    }

    public static EvalBdsAdapterPartChildTreeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout, or the cast and the tag lookup in bind will fail.
     */
    public static EvalBdsAdapterPartChildTreeItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EvalBdsAdapterPartChildTreeItemLayoutBinding)bind(component, view, R.layout.eval_bds_adapter_part_child_tree_item_layout);
    }
}
