/*
 * Binding type for an evaluation report screen. It exposes the views the screen works with as
 * final fields: five LinearLayouts, five RecyclerViews and two TextViews. It has no bindable
 * variables, so it only gives typed access to views after inflate or bind. The subclass
 * constructor supplies each view, and each field stays fixed for the binding's life.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jy.eval.R;

public abstract class EvalReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout evalReportMaterialLayout;

  @NonNull
  public final LinearLayout evalReportOutLayout;

  @NonNull
  public final LinearLayout evalReportPartLayout;

  @NonNull
  public final LinearLayout evalReportRepairLayout;

  @NonNull
  public final LinearLayout evalReportSalvLayout;

  @NonNull
  public final TextView insureNameTv;

  /**
   * Nothing here gives the lists an adapter or a layout manager; whoever holds the binding must do
   * that.
   */
  @NonNull
  public final RecyclerView listMaterialRv;

  @NonNull
  public final RecyclerView listOutRepairRv;

  @NonNull
  public final RecyclerView listPartRv;

  @NonNull
  public final RecyclerView listRepairRv;

  @NonNull
  public final RecyclerView listSalvRv;

  @NonNull
  public final TextView sureSaveTv;

  /**
   * The parameters come in the same order as the fields and as the array slots 1 to 12 the
   * subclass passes, so adding a view means keeping all three in step.
   */
  protected EvalReportActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout evalReportMaterialLayout,
      LinearLayout evalReportOutLayout,
      LinearLayout evalReportPartLayout,
      LinearLayout evalReportRepairLayout,
      LinearLayout evalReportSalvLayout,
      TextView insureNameTv,
      RecyclerView listMaterialRv,
      RecyclerView listOutRepairRv,
      RecyclerView listPartRv,
      RecyclerView listRepairRv,
      RecyclerView listSalvRv,
      TextView sureSaveTv) {
    // The local field count is passed through as given; the subclass passes 0 because it watches
    // no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.evalReportMaterialLayout = evalReportMaterialLayout;
    this.evalReportOutLayout = evalReportOutLayout;
    this.evalReportPartLayout = evalReportPartLayout;
    this.evalReportRepairLayout = evalReportRepairLayout;
    this.evalReportSalvLayout = evalReportSalvLayout;
    this.insureNameTv = insureNameTv;
    this.listMaterialRv = listMaterialRv;
    this.listOutRepairRv = listOutRepairRv;
    this.listPartRv = listPartRv;
    this.listRepairRv = listRepairRv;
    this.listSalvRv = listSalvRv;
    this.sureSaveTv = sureSaveTv;
  }

  @NonNull
  public static EvalReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates eval_report_activity; with attachToRoot true, the view goes into root at once.
    return DataBindingUtil.<EvalReportActivityBinding>inflate(inflater, R.layout.eval_report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvalReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout attributes are not resolved against one, and the caller
    // has to attach the view.
    return DataBindingUtil.<EvalReportActivityBinding>inflate(inflater, R.layout.eval_report_activity, null, false, component);
  }

  public static EvalReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalReportActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds when the view was inflated from eval_report_activity, and the result reuses
    // that view tree.
    return (EvalReportActivityBinding)bind(component, view, R.layout.eval_report_activity);
  }
}
