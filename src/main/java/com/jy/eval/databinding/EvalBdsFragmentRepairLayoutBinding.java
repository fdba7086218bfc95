/*
 * Declares typed handles for the repair layout and a bindable fragment variable of type
 * RepairFragment. The handles are two RecyclerViews, a RadioGroup, two LinearLayouts and a
 * RelativeLayout. Static factories inflate eval_bds_fragment_repair_layout or bind an existing
 * view of it through DataBindingUtil. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The protected constructor stores the views it is
 * handed, and the fragment changes only through the abstract setter.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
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
import android.widget.RelativeLayout;
import com.jy.eval.R;
import com.jy.eval.bds.tree.view.RepairFragment;

public abstract class EvalBdsFragmentRepairLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final RadioGroup evalBdsRepairRadioGroup;

  @NonNull
  public final RecyclerView repairChildTreeRv;

  @NonNull
  public final LinearLayout repairLayout;

  @NonNull
  public final RecyclerView repairList;

  @NonNull
  public final RelativeLayout searchBar;

  @Bindable
  protected RepairFragment mFragment;

  /**
   * The six views are stored exactly in parameter order. A caller must pass them in that order
   * with matching types.
   */
  protected EvalBdsFragmentRepairLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customLayout,
      RadioGroup evalBdsRepairRadioGroup,
      RecyclerView repairChildTreeRv,
      LinearLayout repairLayout,
      RecyclerView repairList,
      RelativeLayout searchBar) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.customLayout = customLayout;
    this.evalBdsRepairRadioGroup = evalBdsRepairRadioGroup;
    this.repairChildTreeRv = repairChildTreeRv;
    this.repairLayout = repairLayout;
    this.repairList = repairList;
    this.searchBar = searchBar;
  }

  /**
   * Abstract here, so how a new fragment reaches the views is decided by the implementing binding.
   */
  public abstract void setFragment(@Nullable RepairFragment fragment);

  @Nullable
  public RepairFragment getFragment() {
    // Null until setFragment is called with a fragment.
    return mFragment;
  }

  @NonNull
  public static EvalBdsFragmentRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so a DataBindingComponent registered through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to it.
    return DataBindingUtil.<EvalBdsFragmentRepairLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching. The caller adds the returned root to a container.
    return DataBindingUtil.<EvalBdsFragmentRepairLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_layout, null, false, component);
  }

  public static EvalBdsFragmentRepairLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentRepairLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps views already inflated from eval_bds_fragment_repair_layout. The cast assumes the view
    // belongs to that layout.
    return (EvalBdsFragmentRepairLayoutBinding)bind(component, view, R.layout.eval_bds_fragment_repair_layout);
  }
}
