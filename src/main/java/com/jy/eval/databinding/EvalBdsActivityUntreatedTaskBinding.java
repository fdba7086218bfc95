/*
 * Gives typed access to the three views of the eval_bds_activity_untreated_task layout: an
 * empty-state LinearLayout, a SwipeRefreshLayout and a RecyclerView. It also provides the static
 * entry points that inflate or bind that layout. Every inflate and bind overload resolves to
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout resource, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.jy.eval.R;

public abstract class EvalBdsActivityUntreatedTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskListView;

  /**
   * The subclass locates the views and passes them in; the fields are final, so they stay the same
   * for the life of the binding.
   */
  protected EvalBdsActivityUntreatedTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      SwipeRefreshLayout refreshLayout,
      RecyclerView taskListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.taskListView = taskListView;
  }

  @NonNull
  public static EvalBdsActivityUntreatedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityUntreatedTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; root may be null.
    return DataBindingUtil.<EvalBdsActivityUntreatedTaskBinding>inflate(inflater, R.layout.eval_bds_activity_untreated_task, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivityUntreatedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityUntreatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and no attachment, so the caller gets a detached root view and must add
    // it to a parent itself.
    return DataBindingUtil.<EvalBdsActivityUntreatedTaskBinding>inflate(inflater, R.layout.eval_bds_activity_untreated_task, null, false, component);
  }

  public static EvalBdsActivityUntreatedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityUntreatedTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of eval_bds_activity_untreated_task.
    return (EvalBdsActivityUntreatedTaskBinding)bind(component, view, R.layout.eval_bds_activity_untreated_task);
  }
}
