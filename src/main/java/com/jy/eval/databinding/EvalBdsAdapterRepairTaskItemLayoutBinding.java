/*
 * Declares the eight views and the two bound variables of the repair task list item, plus the
 * static ways to get a binding for that layout. EvalBdsAdapterRepairTaskItemLayoutBindingImpl
 * implements the abstract setters, which store into mTaskInfo and mItemClickListener; the getters
 * here return those fields directly. Every inflate overload goes through DataBindingUtil with the
 * eval_bds_adapter_repair_task_item_layout resource. The bind overloads attach to a view already
 * inflated from it.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;

import app.callback.task.TaskCallback;

public abstract class EvalBdsAdapterRepairTaskItemLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Views of the layout, handed in by the subclass constructor and fixed for the binding's life.
     */
    @NonNull
    public final android.widget.TextView assTotalSumTagTv;
    @NonNull
    public final android.widget.TextView assTotalSumTv;
    @NonNull
    public final android.widget.ImageView brandIconImg;
    @NonNull
    public final android.widget.TextView brandNameTv;
    @NonNull
    public final android.widget.TextView plateTv;
    @NonNull
    public final android.widget.TextView reportNoTv;
    @NonNull
    public final android.widget.TextView secondStatusTv;
    @NonNull
    public final android.widget.TextView timeTv;
    // variables
    @Bindable
    protected TaskInfo mTaskInfo;
    @Bindable
    protected TaskCallback mItemClickListener;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation shown passes 0.
     */
    protected EvalBdsAdapterRepairTaskItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView assTotalSumTagTv
        , android.widget.TextView assTotalSumTv
        , android.widget.ImageView brandIconImg
        , android.widget.TextView brandNameTv
        , android.widget.TextView plateTv
        , android.widget.TextView reportNoTv
        , android.widget.TextView secondStatusTv
        , android.widget.TextView timeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.assTotalSumTagTv = assTotalSumTagTv;
        this.assTotalSumTv = assTotalSumTv;
        this.brandIconImg = brandIconImg;
        this.brandNameTv = brandNameTv;
        this.plateTv = plateTv;
        this.reportNoTv = reportNoTv;
        this.secondStatusTv = secondStatusTv;
        this.timeTv = timeTv;
    }
    /**
     * Implemented in the subclass, which stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setTaskInfo(@Nullable TaskInfo TaskInfo);
    @Nullable
    public TaskInfo getTaskInfo() {
        return mTaskInfo;
    }
    public abstract void setItemClickListener(@Nullable TaskCallback ItemClickListener);
    @Nullable
    public TaskCallback getItemClickListener() {
        return mItemClickListener;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; the four-argument form takes one
     * explicitly.
     */
    @NonNull
    public static EvalBdsAdapterRepairTaskItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterRepairTaskItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairTaskItemLayoutBinding)android.databinding.DataBindingUtil.<EvalBdsAdapterRepairTaskItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_repair_task_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterRepairTaskItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with no parent and without attaching, so the caller adds the returned root
     * view itself.
     */
    @NonNull
    public static EvalBdsAdapterRepairTaskItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairTaskItemLayoutBinding)android.databinding.DataBindingUtil.<EvalBdsAdapterRepairTaskItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_repair_task_item_layout, null, false, bindingComponent);
    }
    /**
     * The view must come from this same layout, since the layout id passed on is the one the cast
     * relies on.
     */
    public static EvalBdsAdapterRepairTaskItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterRepairTaskItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairTaskItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_repair_task_item_layout);
    }
}
