/*
 * Typed handle for the repair material list layout. It offers two public views found by id, a
 * bindable RepairOrderMaterialFragment, and static inflate and bind entry points. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Inflate overloads
 * without a parent use a null root and attachToRoot false. A concrete subclass fills the view
 * fields through the protected constructor and implements the setter.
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
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderMaterialFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

public abstract class EvalBdsFragmentRepairMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final TextView lossTotalPriceTv;

  @NonNull
  public final SlideRecyclerView materialListView;

  /**
   * Held for the layout's expressions; the getter returns it and the subclass setter assigns it.
   */
  @Bindable
  protected RepairOrderMaterialFragment mRepairOrderMaterialFragment;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the shown subclass
   * passes 0.
   */
  protected EvalBdsFragmentRepairMaterialListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView lossTotalPriceTv,
      SlideRecyclerView materialListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lossTotalPriceTv = lossTotalPriceTv;
    this.materialListView = materialListView;
  }

  public abstract void setRepairOrderMaterialFragment(@Nullable RepairOrderMaterialFragment repairOrderMaterialFragment);

  @Nullable
  public RepairOrderMaterialFragment getRepairOrderMaterialFragment() {
    return mRepairOrderMaterialFragment;
  }

  @NonNull
  public static EvalBdsFragmentRepairMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The fixed layout id decides which binding DataBindingUtil builds, and the generic type
    // assumes that binding is this class.
    return DataBindingUtil.<EvalBdsFragmentRepairMaterialListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentRepairMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout parameters from XML are not applied and the view is left
    // unattached.
    return DataBindingUtil.<EvalBdsFragmentRepairMaterialListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_material_list, null, false, component);
  }

  public static EvalBdsFragmentRepairMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentRepairMaterialListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if view is the root of this layout, because the base bind resolves the
    // binding from this layout id.
    return (EvalBdsFragmentRepairMaterialListBinding)bind(component, view, R.layout.eval_bds_fragment_repair_material_list);
  }
}
