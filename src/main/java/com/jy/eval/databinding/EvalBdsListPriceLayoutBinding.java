/*
 * Declares the typed view holder for the eval_bds_list_price_layout layout. It exposes nineteen
 * child views as final fields, seventeen TextViews and two LinearLayouts, and defines no bindable
 * variables, so all content is set through those fields. Instances come from the inflate
 * overloads, which inflate the layout resource, or from bind, which wraps a view already inflated
 * from it. Overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EvalBdsListPriceLayoutBinding extends ViewDataBinding {
  /**
   * The ass and eval fields pair up by suffix: MaterialSum, OutSum, PartSum, RemainSum, RepairSum
   * and Sum each appear in both groups.
   */
  @NonNull
  public final TextView assMaterialSum;

  @NonNull
  public final TextView assOutSum;

  @NonNull
  public final TextView assPartSum;

  @NonNull
  public final TextView assRemainSum;

  @NonNull
  public final TextView assRepairSum;

  @NonNull
  public final TextView assSum;

  @NonNull
  public final TextView evalMaterialSum;

  /**
   * Count views exist only in the eval group, for material, out repair, part, remain and repair.
   */
  @NonNull
  public final TextView evalMaterialTotalCountTv;

  @NonNull
  public final TextView evalOutRepairTotalCountTv;

  @NonNull
  public final TextView evalOutSum;

  @NonNull
  public final TextView evalPartSum;

  @NonNull
  public final TextView evalPartTotalCountTv;

  @NonNull
  public final TextView evalRemainSum;

  @NonNull
  public final TextView evalRemainTotalCountTv;

  @NonNull
  public final TextView evalRepairSum;

  @NonNull
  public final TextView evalRepairTotalCountTv;

  @NonNull
  public final TextView evalSum;

  /**
   * These two are exposed as containers rather than text, so callers can change them as a whole,
   * for example their visibility.
   */
  @NonNull
  public final LinearLayout totalMaterialLayout;

  @NonNull
  public final LinearLayout totalRepairLayout;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass the
   * views in that order. Swapping two TextViews still compiles but fills the wrong fields.
   */
  protected EvalBdsListPriceLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView assMaterialSum, TextView assOutSum, TextView assPartSum,
      TextView assRemainSum, TextView assRepairSum, TextView assSum, TextView evalMaterialSum,
      TextView evalMaterialTotalCountTv, TextView evalOutRepairTotalCountTv, TextView evalOutSum,
      TextView evalPartSum, TextView evalPartTotalCountTv, TextView evalRemainSum,
      TextView evalRemainTotalCountTv, TextView evalRepairSum, TextView evalRepairTotalCountTv,
      TextView evalSum, LinearLayout totalMaterialLayout, LinearLayout totalRepairLayout) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.assMaterialSum = assMaterialSum;
    this.assOutSum = assOutSum;
    this.assPartSum = assPartSum;
    this.assRemainSum = assRemainSum;
    this.assRepairSum = assRepairSum;
    this.assSum = assSum;
    this.evalMaterialSum = evalMaterialSum;
    this.evalMaterialTotalCountTv = evalMaterialTotalCountTv;
    this.evalOutRepairTotalCountTv = evalOutRepairTotalCountTv;
    this.evalOutSum = evalOutSum;
    this.evalPartSum = evalPartSum;
    this.evalPartTotalCountTv = evalPartTotalCountTv;
    this.evalRemainSum = evalRemainSum;
    this.evalRemainTotalCountTv = evalRemainTotalCountTv;
    this.evalRepairSum = evalRepairSum;
    this.evalRepairTotalCountTv = evalRepairTotalCountTv;
    this.evalSum = evalSum;
    this.totalMaterialLayout = totalMaterialLayout;
    this.totalRepairLayout = totalRepairLayout;
  }

  @NonNull
  public static EvalBdsListPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsListPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the layout resource maps to this binding type; with attachToRoot
    // false, root supplies only layout params.
    return (EvalBdsListPriceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_list_price_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsListPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsListPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root view has no parent layout params until it is added to
    // a container.
    return (EvalBdsListPriceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_list_price_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an existing hierarchy inflated from the same layout, using the default component.
   */
  public static EvalBdsListPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsListPriceLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from eval_bds_list_price_layout.
    return (EvalBdsListPriceLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_list_price_layout);
  }
}
