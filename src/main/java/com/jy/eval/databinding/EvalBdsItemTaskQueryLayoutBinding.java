/*
 * Declares the typed view holder for the eval_bds_item_task_query_layout layout. It exposes eight
 * child views as final fields and holds two bindable variables, a TaskInfo and a TaskCallback,
 * whose setters are left abstract for a subclass to implement. Callers get an instance from the
 * static inflate overloads, which inflate the layout resource, or from bind, which attaches to a
 * view already inflated from it. Every overload without a DataBindingComponent passes
 * DataBindingUtil's default component to the fuller variant.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import app.callback.task.TaskCallback;

public abstract class EvalBdsItemTaskQueryLayoutBinding extends ViewDataBinding {
  /**
   * The subclass reads this when the row is clicked rather than at bind time, so a replacement
   * takes effect on the next click; it may be null.
   */
  @Bindable
  protected TaskCallback mItemClickListener;

  /**
   * Holds the source of the row's texts; when it is null, the next binding pass sets those texts
   * to null or a zero sum.
   */
  @Bindable
  protected TaskInfo mTaskInfo;

  @NonNull
  public final TextView assTotalSumTagTv;

  @NonNull
  public final TextView assTotalSumTv;

  @NonNull
  public final ImageView brandIconImg;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView plateTv;

  @NonNull
  public final TextView reportNoTv;

  @NonNull
  public final TextView secondStatusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Stores the views the subclass has already located; _localFieldCount goes unchanged to
   * ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  protected EvalBdsItemTaskQueryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView assTotalSumTagTv, TextView assTotalSumTv, ImageView brandIconImg,
      TextView brandNameTv, TextView plateTv, TextView reportNoTv, TextView secondStatusTv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Abstract so the implementation can mark a dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setItemClickListener(@Nullable TaskCallback itemClickListener);

  @Nullable
  public TaskCallback getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setTaskInfo(@Nullable TaskInfo taskInfo);

  @Nullable
  public TaskInfo getTaskInfo() {
    return mTaskInfo;
  }

  /**
   * Same as the four-argument overload, using the default component.
   */
  @NonNull
  public static EvalBdsItemTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the layout resource maps to this binding type; with attachToRoot
    // false, root supplies only layout params.
    return (EvalBdsItemTaskQueryLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_task_query_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsItemTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsItemTaskQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and no attachment, so the returned root view has no parent layout
    // params until it is added to a container.
    return (EvalBdsItemTaskQueryLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_task_query_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an existing hierarchy inflated from the same layout instead of inflating a new one.
   */
  public static EvalBdsItemTaskQueryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsItemTaskQueryLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsItemTaskQueryLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_task_query_layout);
  }
}
