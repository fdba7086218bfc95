/*
 * Gives typed access to the views of the task-query result screen: a clear icon, an empty-state
 * view, a query input, a search bar, a task list and a top line. The static inflate and bind
 * methods create or attach a binding for that one layout resource and cast the result to this
 * type. The concrete subclass finds the views and passes them into the protected constructor. The
 * class holds no bindable variables, so it only exposes views.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jy.eval.R;

public abstract class EvalTaskQueryResultActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearImg;
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final EditText queryEt;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final RecyclerView taskListView;

    /**
     * Receives each view already located by the subclass. topLine is assigned here even though its
     * final field is declared below the constructor, which Java allows as long as it is assigned
     * exactly once.
     */
    protected EvalTaskQueryResultActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView clearImg
        , View emptyLayout
        , EditText queryEt
        , LinearLayout searchLayout
        , RecyclerView taskListView
        , View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImg = clearImg;
        this.emptyLayout = emptyLayout;
        this.queryEt = queryEt;
        this.searchLayout = searchLayout;
        this.taskListView = taskListView;
        this.topLine = topLine;
    }
    @NonNull
    public final View topLine;


    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
     * to root; otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static EvalTaskQueryResultActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant that the three-argument overload delegates to.
     */
    @NonNull
    public static EvalTaskQueryResultActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalTaskQueryResultActivityLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_task_query_result_activity_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is neither attached nor given layout parameters
     * from a container; the caller must add it.
     */
    @NonNull
    public static EvalTaskQueryResultActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalTaskQueryResultActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalTaskQueryResultActivityLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_task_query_result_activity_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static EvalTaskQueryResultActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalTaskQueryResultActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalTaskQueryResultActivityLayoutBinding)bind(bindingComponent, view, R.layout.eval_task_query_result_activity_layout);
    }
}
