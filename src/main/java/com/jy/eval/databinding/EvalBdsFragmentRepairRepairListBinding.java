/*
 * Typed handle for the repair item list layout. It exposes four public views found by id and a
 * bindable RepairOrderRepairFragment, with static inflate and bind entry points. Overloads that
 * take no DataBindingComponent pass DataBindingUtil.getDefaultComponent(), and parentless inflate
 * uses a null root with attachToRoot false. A concrete subclass supplies the views through the
 * protected constructor and implements the setter.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderRepairFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

public abstract class EvalBdsFragmentRepairRepairListBinding extends ViewDataBinding {
  @NonNull
  public final TextView lossTotalPriceTv;

  @NonNull
  public final SlideRecyclerView repairListView;

  @NonNull
  public final LinearLayout repairSumLayout;

  @NonNull
  public final TextView selectedLossNumTv;

  /**
   * Read by the getter and assigned by the subclass setter.
   */
  @Bindable
  protected RepairOrderRepairFragment mRepairOrderRepairFragment;

  /**
   * The four views must come in this order; the subclass passes them from slots 1 to 4 of its
   * bindings array.
   */
  protected EvalBdsFragmentRepairRepairListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView lossTotalPriceTv,
      SlideRecyclerView repairListView,
      LinearLayout repairSumLayout,
      TextView selectedLossNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lossTotalPriceTv = lossTotalPriceTv;
    this.repairListView = repairListView;
    this.repairSumLayout = repairSumLayout;
    this.selectedLossNumTv = selectedLossNumTv;
  }

  public abstract void setRepairOrderRepairFragment(@Nullable RepairOrderRepairFragment repairOrderRepairFragment);

  @Nullable
  public RepairOrderRepairFragment getRepairOrderRepairFragment() {
    return mRepairOrderRepairFragment;
  }

  @NonNull
  public static EvalBdsFragmentRepairRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixed here decides which binding DataBindingUtil returns, and the generic type
    // assumes it is this class.
    return DataBindingUtil.<EvalBdsFragmentRepairRepairListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentRepairRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root's XML layout parameters are not applied and nothing is
    // attached.
    return DataBindingUtil.<EvalBdsFragmentRepairRepairListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_repair_list, null, false, component);
  }

  public static EvalBdsFragmentRepairRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentRepairRepairListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only when view is the root of this layout, because the base bind looks up
    // the binding by this layout id.
    return (EvalBdsFragmentRepairRepairListBinding)bind(component, view, R.layout.eval_bds_fragment_repair_repair_list);
  }
}
