/*
 * Holds typed references to the two id-bearing views of the eval_bds_popup_window_report layout,
 * popHint and reportRecyclerView. It also offers static factories that inflate that layout or bind
 * to an existing view of it. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), so only three overloads reach the inflation and bind
 * calls.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jy.eval.R;

public abstract class EvalBdsPopupWindowReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView popHint;

  @NonNull
  public final RecyclerView reportRecyclerView;

  /**
   * The subclass supplies both views in parameter order, after the base class records the
   * component, the root and the field count.
   */
  protected EvalBdsPopupWindowReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView popHint,
      RecyclerView reportRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popHint = popHint;
    this.reportRecyclerView = reportRecyclerView;
  }

  @NonNull
  public static EvalBdsPopupWindowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopupWindowReportBinding>inflate(inflater, R.layout.eval_bds_popup_window_report, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopupWindowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller decides where the root is added.
    return DataBindingUtil.<EvalBdsPopupWindowReportBinding>inflate(inflater, R.layout.eval_bds_popup_window_report, null, false, component);
  }

  public static EvalBdsPopupWindowReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopupWindowReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only for a view that is the root of this layout.
    return (EvalBdsPopupWindowReportBinding)bind(component, view, R.layout.eval_bds_popup_window_report);
  }
}
