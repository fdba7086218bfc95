/*
 * Typed handle for the repair search layout. It holds an empty-state LinearLayout, a RadioGroup
 * and a RecyclerView found by id, plus static inflate and bind entry points. The layout declares
 * no variables, so there are no bindable fields or setters. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(), and parentless inflate uses a
 * null root with attachToRoot false.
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
import android.widget.RadioGroup;
import com.jy.eval.R;

public abstract class EvalBdsFragmentRepairSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RadioGroup fragRepairSearchRadioGroup;

  @NonNull
  public final RecyclerView repairListRecycleView;

  /**
   * The views must come in this order; the subclass passes them from slots 1 to 3 of its bindings
   * array.
   */
  protected EvalBdsFragmentRepairSearchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      RadioGroup fragRepairSearchRadioGroup,
      RecyclerView repairListRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.fragRepairSearchRadioGroup = fragRepairSearchRadioGroup;
    this.repairListRecycleView = repairListRecycleView;
  }

  @NonNull
  public static EvalBdsFragmentRepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The fixed layout id decides which binding DataBindingUtil builds, and the generic type
    // assumes that binding is this class.
    return DataBindingUtil.<EvalBdsFragmentRepairSearchLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentRepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's XML layout parameters are not applied and the view stays
    // unattached.
    return DataBindingUtil.<EvalBdsFragmentRepairSearchLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_search_layout, null, false, component);
  }

  public static EvalBdsFragmentRepairSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentRepairSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of this layout, because the base bind resolves the
    // binding from this layout id.
    return (EvalBdsFragmentRepairSearchLayoutBinding)bind(component, view, R.layout.eval_bds_fragment_repair_search_layout);
  }
}
