/*
 * Declares typed handles for the task list layout's views, two bindable variables (appType and
 * taskActivity), and static entry points that inflate or attach that layout. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. The final call hands R.layout.eval_bds_activity_task_layout to DataBindingUtil. The
 * setters are abstract, so a concrete subclass decides how a new value marks views for rebinding,
 * while the getters return the protected fields as stored.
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
import com.jy.eval.bds.task.view.TaskActivity;

public abstract class EvalBdsActivityTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyLayout;
    @NonNull
    public final android.widget.RadioButton radioBtnStatus1;
    @NonNull
    public final android.widget.RadioButton radioBtnStatus2;
    @NonNull
    public final android.widget.RadioButton radioBtnStatus3;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView taskListView;
    @NonNull
    public final android.view.View topLine;
    @NonNull
    public final android.widget.TextView untreatedLookMore;
    @NonNull
    public final android.widget.LinearLayout untreatedTaskLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView untreatedTaskRv;
    @NonNull
    public final android.widget.TextView untreatedTaskTitle;
    /**
     * This is protected so the subclass setter can store into it. It stays null until a value is
     * set, and getAppType returns it unchanged.
     */
    @Bindable
    protected String mAppType;
    /**
     * This holds the activity that click handling in a subclass can call into. It is null until
     * setTaskActivity stores a value.
     */
    @Bindable
    protected TaskActivity mTaskActivity;

    /**
     * localFieldCount goes straight to ViewDataBinding. The subclass supplies the views already
     * cast from its slot array, in this parameter order, and each one is kept as a final public
     * field.
     */
    protected EvalBdsActivityTaskLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View emptyLayout
        , android.widget.RadioButton radioBtnStatus1
        , android.widget.RadioButton radioBtnStatus2
        , android.widget.RadioButton radioBtnStatus3
        , android.widget.RadioGroup radioGroup
        , android.support.v4.widget.SwipeRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView taskListView
        , android.view.View topLine
        , android.widget.TextView untreatedLookMore
        , android.widget.LinearLayout untreatedTaskLayout
        , android.support.v7.widget.RecyclerView untreatedTaskRv
        , android.widget.TextView untreatedTaskTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.radioBtnStatus1 = radioBtnStatus1;
        this.radioBtnStatus2 = radioBtnStatus2;
        this.radioBtnStatus3 = radioBtnStatus3;
        this.radioGroup = radioGroup;
        this.refreshLayout = refreshLayout;
        this.taskListView = taskListView;
        this.topLine = topLine;
        this.untreatedLookMore = untreatedLookMore;
        this.untreatedTaskLayout = untreatedTaskLayout;
        this.untreatedTaskRv = untreatedTaskRv;
        this.untreatedTaskTitle = untreatedTaskTitle;
    }
    /**
     * getAppType reads mAppType directly, so an implementation has to store the new value in that
     * field for the getter to report it.
     */
    public abstract void setAppType(@Nullable String AppType);
    @Nullable
    public String getAppType() {
        return mAppType;
    }
    /**
     * This has the same contract as setAppType: the getter only reflects values written into
     * mTaskActivity.
     */
    public abstract void setTaskActivity(@Nullable TaskActivity TaskActivity);
    @Nullable
    public TaskActivity getTaskActivity() {
        return mTaskActivity;
    }
    @NonNull
    public static EvalBdsActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The inflated root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Every inflate path ends here or in the parent-less overload below. Both name the same
        // layout resource, so the returned binding always matches this class's view fields.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_task_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and creates no parent, which suits callers that set the root
        // view themselves, for example as an activity's content.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller is responsible for adding the
        // returned root to a hierarchy.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_task_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
     * component.
     */
    public static EvalBdsActivityTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityTaskLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast to this type relies on the view having been inflated from
        // eval_bds_activity_task_layout, the layout id passed here.
        return (EvalBdsActivityTaskLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_task_layout);
    }
}
