/*
 * Abstract binding type for a fast-evaluation task list item: it holds references to eight views
 * and two @Bindable variables, a LossCallback and a LossReport. Setters are abstract, so a
 * subclass decides how a new value marks views for rebinding, while getters return the protected
 * fields. Static inflate and bind factories pass R.layout.eval_fast_main_task_item to
 * DataBindingUtil or ViewDataBinding.bind and cast the result to this type.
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
import android.widget.TextView;

import com.jy.eval.R;

import app.eval.api2.LossCallback;
import app.eval.payload.LossReport;

public abstract class EvalFastMainTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView evalComLogo;

  @NonNull
  public final TextView lossAmount;

  @NonNull
  public final TextView plateTv;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView taskStatusTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView vehicleTv;

  @Bindable
  protected LossCallback mItemClickListener;

  @Bindable
  protected LossReport mFastEvalTaskInfo;

  protected EvalFastMainTaskItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commentTv, ImageView evalComLogo, TextView lossAmount,
      TextView plateTv, ImageView rightIcon, TextView taskStatusTv, View topLine,
      TextView vehicleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTv = commentTv;
    this.evalComLogo = evalComLogo;
    this.lossAmount = lossAmount;
    this.plateTv = plateTv;
    this.rightIcon = rightIcon;
    this.taskStatusTv = taskStatusTv;
    this.topLine = topLine;
    this.vehicleTv = vehicleTv;
  }

  /**
   * Abstract; getItemClickListener returns mItemClickListener, which is null until a value is
   * stored there.
   */
  public abstract void setItemClickListener(@Nullable LossCallback itemClickListener);

  @Nullable
  public LossCallback getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Abstract; getFastEvalTaskInfo returns mFastEvalTaskInfo, which is null until a value is stored
   * there.
   */
  public abstract void setFastEvalTaskInfo(@Nullable LossReport fastEvalTaskInfo);

  @Nullable
  public LossReport getFastEvalTaskInfo() {
    return mFastEvalTaskInfo;
  }

  @NonNull
  public static EvalFastMainTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastMainTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastMainTaskItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_main_task_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFastMainTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastMainTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return (EvalFastMainTaskItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_main_task_item, null, false, bindingComponent);
  }

  public static EvalFastMainTaskItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastMainTaskItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from eval_fast_main_task_item; the layout id picks the binding class
    // before the cast.
    return (EvalFastMainTaskItemBinding)bind(bindingComponent, view, R.layout.eval_fast_main_task_item);
  }
}
