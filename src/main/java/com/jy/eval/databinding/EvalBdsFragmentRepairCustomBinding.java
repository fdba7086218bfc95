/*
 * Declares typed handles for the views of the custom repair form and a repairCustomFragment
 * variable for eval_bds_fragment_repair_custom, with static inflate and bind factories. The
 * handles are a degree LinearLayout, four TextViews, a voice-input mic, a voice-capable name field
 * and a remark field. Overloads without a component pass DataBindingUtil.getDefaultComponent() on,
 * and every creation path goes through DataBindingUtil with this layout id. The subclass passes
 * the eight mapped views into the protected constructor and implements the fragment setter.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.bds.tree.view.RepairCustomFragment;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsFragmentRepairCustomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout degreeLayout;

  @NonNull
  public final TextView repairAdd;

  @NonNull
  public final TextView repairDegreeSelectTv;

  @NonNull
  public final TextView repairGroupSelectTv;

  @NonNull
  public final TextView repairInfoNum;

  @NonNull
  public final EvalBdsMicWithIfly repairInfoVoice;

  @NonNull
  public final EditTextWithIfly repairNameEt;

  @NonNull
  public final EditText repairRemarkEt;

  @Bindable
  protected RepairCustomFragment mRepairCustomFragment;

  /**
   * The eight views are stored exactly in parameter order, so the subclass must pass them in the
   * same order as its id table.
   */
  protected EvalBdsFragmentRepairCustomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout degreeLayout,
      TextView repairAdd,
      TextView repairDegreeSelectTv,
      TextView repairGroupSelectTv,
      TextView repairInfoNum,
      EvalBdsMicWithIfly repairInfoVoice,
      EditTextWithIfly repairNameEt,
      EditText repairRemarkEt) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeLayout = degreeLayout;
    this.repairAdd = repairAdd;
    this.repairDegreeSelectTv = repairDegreeSelectTv;
    this.repairGroupSelectTv = repairGroupSelectTv;
    this.repairInfoNum = repairInfoNum;
    this.repairInfoVoice = repairInfoVoice;
    this.repairNameEt = repairNameEt;
    this.repairRemarkEt = repairRemarkEt;
  }

  /**
   * Implemented by the subclass, which also marks the variable dirty and notifies observers of the
   * change.
   */
  public abstract void setRepairCustomFragment(@Nullable RepairCustomFragment repairCustomFragment);

  @Nullable
  public RepairCustomFragment getRepairCustomFragment() {
    // Null until a fragment is set. The subclass's click handlers check for null before calling
    // it.
    return mRepairCustomFragment;
  }

  @NonNull
  public static EvalBdsFragmentRepairCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so a DataBindingComponent registered through DataBindingUtil
    // takes effect here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree is
    // added to it.
    return DataBindingUtil.<EvalBdsFragmentRepairCustomBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_custom, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentRepairCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentRepairCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return DataBindingUtil.<EvalBdsFragmentRepairCustomBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_custom, null, false, component);
  }

  public static EvalBdsFragmentRepairCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentRepairCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree of eval_bds_fragment_repair_custom. The cast assumes the view
    // belongs to that layout.
    return (EvalBdsFragmentRepairCustomBinding)bind(component, view, R.layout.eval_bds_fragment_repair_custom);
  }
}
