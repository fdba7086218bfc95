/*
 * Declares typed handles for the task query layout's views (search bar, custom keyboard, history
 * list, flow layout, result list and top controls) and one bindable variable, taskQueryActivity.
 * The static inflate and bind overloads reduce to the variant that takes a DataBindingComponent,
 * filling in DataBindingUtil's default when none is given. They then call DataBindingUtil with
 * R.layout.eval_bds_activity_task_query_layout. setTaskQueryActivity is abstract, leaving to a
 * subclass how the stored value triggers a rebind, and getTaskQueryActivity returns the protected
 * field as stored.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.task.view.TaskQueryActivity;

public abstract class EvalBdsActivityTaskQueryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.jy.eval.utils.SearchBarView actTaskQueryBar;
    @NonNull
    public final com.jy.eval.utils.CustomTextKeyBoard actTaskQueryBottomCustomKeyBoard;
    @NonNull
    public final android.widget.LinearLayout actTaskQueryBottomCustomLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView actTaskQueryHistoryRecord;
    @NonNull
    public final com.jy.eval.bds.task.view.FlowLayout actTaskQueryHistoryRecordFlowLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView actTaskQuerySearchResult;
    @NonNull
    public final android.widget.Button actTaskQueryTopDelete;
    @NonNull
    public final android.widget.RelativeLayout actTaskQueryTopLayout;
    @NonNull
    public final android.widget.TextView actTaskQueryTopResult;
    @NonNull
    public final android.widget.TextView actTaskQueryTopTip;
    /**
     * This is written by the subclass setter and returned unchanged by the getter. It is null
     * until a value is set.
     */
    @Bindable
    protected TaskQueryActivity mTaskQueryActivity;

    /**
     * localFieldCount is forwarded to ViewDataBinding. Each view arrives already cast by the
     * subclass and is stored once as a final public field, in this parameter order.
     */
    protected EvalBdsActivityTaskQueryLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.jy.eval.utils.SearchBarView actTaskQueryBar
        , com.jy.eval.utils.CustomTextKeyBoard actTaskQueryBottomCustomKeyBoard
        , android.widget.LinearLayout actTaskQueryBottomCustomLayout
        , android.support.v7.widget.RecyclerView actTaskQueryHistoryRecord
        , com.jy.eval.bds.task.view.FlowLayout actTaskQueryHistoryRecordFlowLayout
        , android.support.v7.widget.RecyclerView actTaskQuerySearchResult
        , android.widget.Button actTaskQueryTopDelete
        , android.widget.RelativeLayout actTaskQueryTopLayout
        , android.widget.TextView actTaskQueryTopResult
        , android.widget.TextView actTaskQueryTopTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actTaskQueryBar = actTaskQueryBar;
        this.actTaskQueryBottomCustomKeyBoard = actTaskQueryBottomCustomKeyBoard;
        this.actTaskQueryBottomCustomLayout = actTaskQueryBottomCustomLayout;
        this.actTaskQueryHistoryRecord = actTaskQueryHistoryRecord;
        this.actTaskQueryHistoryRecordFlowLayout = actTaskQueryHistoryRecordFlowLayout;
        this.actTaskQuerySearchResult = actTaskQuerySearchResult;
        this.actTaskQueryTopDelete = actTaskQueryTopDelete;
        this.actTaskQueryTopLayout = actTaskQueryTopLayout;
        this.actTaskQueryTopResult = actTaskQueryTopResult;
        this.actTaskQueryTopTip = actTaskQueryTopTip;
    }
    /**
     * getTaskQueryActivity reads mTaskQueryActivity directly, so an implementation has to write
     * the value into that field for the getter to return it.
     */
    public abstract void setTaskQueryActivity(@Nullable TaskQueryActivity TaskQueryActivity);
    @Nullable
    public TaskQueryActivity getTaskQueryActivity() {
        return mTaskQueryActivity;
    }
    @NonNull
    public static EvalBdsActivityTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Whether the new root joins root depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // All inflate overloads end here or in the parent-less one below. Both pass the same
        // layout resource, so the returned object matches this class's view fields.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_task_query_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no component given, this reduces to the parent-less overload with the
        // default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves it to the caller to place the returned root
        // view.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_task_query_layout, null, false, bindingComponent);
    }
    public static EvalBdsActivityTaskQueryLayoutBinding bind(@NonNull View view) {
        // Attaches to an existing hierarchy rather than inflating, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityTaskQueryLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from eval_bds_activity_task_query_layout, the layout
        // id passed to bind.
        return (EvalBdsActivityTaskQueryLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_task_query_layout);
    }
}
