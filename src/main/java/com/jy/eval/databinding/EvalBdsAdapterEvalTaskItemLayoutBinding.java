/*
 * Declares the typed view handle for a task list item: it holds references to the item's text,
 * image and container views and the two bound variables, the task record and the click callback.
 * Concrete rendering lives in a subclass that implements the two abstract setters. Callers get an
 * instance through the static inflate or bind factories, all of which resolve to the same layout
 * resource.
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

import app.callback.task.TaskCallback;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;

/**
 * Every view field is final and assigned once in the constructor, so the same view objects stay in
 * place for the life of the binding.
 */
public abstract class EvalBdsAdapterEvalTaskItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView assTotalSumTagTv;

  @NonNull
  public final TextView assTotalSumTv;

  @NonNull
  public final ImageView brandIconImg;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final TextView passTv;

  @NonNull
  public final TextView plateTv;

  @NonNull
  public final TextView repairNameTv;

  @NonNull
  public final TextView reportNoTv;

  @NonNull
  public final TextView secondStatusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout turnOver;

  /**
   * Last task record passed to setTaskInfo; executeBindings reads its fields into the views, and
   * click handling passes it to the callback.
   */
  @Bindable
  protected TaskInfo mTaskInfo;

  /**
   * Callback invoked by item clicks; it may be null, in which case clicks do nothing.
   */
  @Bindable
  protected TaskCallback mItemClickListener;

  /**
   * Receives views already located by the subclass; the argument order must match the field
   * assignments below or views get swapped.
   */
  protected EvalBdsAdapterEvalTaskItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView assTotalSumTagTv, TextView assTotalSumTv,
      ImageView brandIconImg, TextView brandNameTv, View line, LinearLayout linearHead,
      TextView passTv, TextView plateTv, TextView repairNameTv, TextView reportNoTv,
      TextView secondStatusTv, TextView timeTv, LinearLayout turnOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assTotalSumTagTv = assTotalSumTagTv;
    this.assTotalSumTv = assTotalSumTv;
    this.brandIconImg = brandIconImg;
    this.brandNameTv = brandNameTv;
    this.line = line;
    this.linearHead = linearHead;
    this.passTv = passTv;
    this.plateTv = plateTv;
    this.repairNameTv = repairNameTv;
    this.reportNoTv = reportNoTv;
    this.secondStatusTv = secondStatusTv;
    this.timeTv = timeTv;
    this.turnOver = turnOver;
  }

  /**
   * Implementations store the record, mark it dirty and schedule a rebind, so views update on the
   * next frame, not immediately.
   */
  public abstract void setTaskInfo(@Nullable TaskInfo taskInfo);

  @Nullable
  public TaskInfo getTaskInfo() {
    return mTaskInfo;
  }

  public abstract void setItemClickListener(@Nullable TaskCallback itemClickListener);

  @Nullable
  public TaskCallback getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Delegates to the four-argument form using the process-wide default binding component.
   */
  @NonNull
  public static EvalBdsAdapterEvalTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; with a RecyclerView parent this
   * is normally false.
   */
  @NonNull
  public static EvalBdsAdapterEvalTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterEvalTaskItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterEvalTaskItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_eval_task_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsAdapterEvalTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied to the root view.
   */
  @NonNull
  public static EvalBdsAdapterEvalTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterEvalTaskItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterEvalTaskItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_eval_task_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static EvalBdsAdapterEvalTaskItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from this layout resource; a view from another layout
   * gives a different binding class.
   */
  public static EvalBdsAdapterEvalTaskItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterEvalTaskItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_eval_task_item_layout);
  }
}
