/*
 * Typed handle to a popup layout with three clickable sections: claim report, inventory and AI.
 * Each section is a ConstraintLayout with a TextView and icon views, and the layout also holds an
 * outer ConstraintLayout. Besides the view fields it carries one bindable variable, an
 * EvalActionListener kept in mOnClick. The setter for that variable is abstract so the subclass
 * can mark its bindings dirty. The inflate overloads reach DataBindingUtil.inflate with
 * R.layout.eval_bds_pop_set_structure, and the bind overloads attach to an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.list.EvalActionListener;
import com.jy.eval.R;

public abstract class EvalBdsPopSetStructureBinding extends ViewDataBinding {
  @NonNull
  public final TextView evalBdsPopAi;

  @NonNull
  public final ImageView evalBdsPopAiIv;

  @NonNull
  public final ConstraintLayout evalBdsPopAiLayout;

  @NonNull
  public final TextView evalBdsPopClaimReport;

  /**
   * Typed as View, unlike the ImageView of the inventory counterpart, so only View methods apply
   * here without a cast.
   */
  @NonNull
  public final View evalBdsPopClaimReportImage;

  @NonNull
  public final ImageView evalBdsPopClaimReportIv;

  @NonNull
  public final ConstraintLayout evalBdsPopClaimReportLayout;

  @NonNull
  public final TextView evalBdsPopInventory;

  @NonNull
  public final ImageView evalBdsPopInventoryImage;

  @NonNull
  public final ImageView evalBdsPopInventoryIv;

  @NonNull
  public final ConstraintLayout evalBdsPopInventoryLayout;

  @NonNull
  public final ConstraintLayout layout;

  @Bindable
  protected EvalActionListener mOnClick;

  /**
   * The argument order must match the subclass call, which pulls each view from a numbered
   * bindings slot; swapping two arguments of the same type would still compile but bind the wrong
   * view.
   */
  protected EvalBdsPopSetStructureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView evalBdsPopAi, ImageView evalBdsPopAiIv,
      ConstraintLayout evalBdsPopAiLayout, TextView evalBdsPopClaimReport,
      View evalBdsPopClaimReportImage, ImageView evalBdsPopClaimReportIv,
      ConstraintLayout evalBdsPopClaimReportLayout, TextView evalBdsPopInventory,
      ImageView evalBdsPopInventoryImage, ImageView evalBdsPopInventoryIv,
      ConstraintLayout evalBdsPopInventoryLayout, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalBdsPopAi = evalBdsPopAi;
    this.evalBdsPopAiIv = evalBdsPopAiIv;
    this.evalBdsPopAiLayout = evalBdsPopAiLayout;
    this.evalBdsPopClaimReport = evalBdsPopClaimReport;
    this.evalBdsPopClaimReportImage = evalBdsPopClaimReportImage;
    this.evalBdsPopClaimReportIv = evalBdsPopClaimReportIv;
    this.evalBdsPopClaimReportLayout = evalBdsPopClaimReportLayout;
    this.evalBdsPopInventory = evalBdsPopInventory;
    this.evalBdsPopInventoryImage = evalBdsPopInventoryImage;
    this.evalBdsPopInventoryIv = evalBdsPopInventoryIv;
    this.evalBdsPopInventoryLayout = evalBdsPopInventoryLayout;
    this.layout = layout;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and requests a rebind; null is
   * accepted and makes every click a no-op.
   */
  public abstract void setOnClick(@Nullable EvalActionListener OnClick);

  @Nullable
  public EvalActionListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EvalBdsPopSetStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopSetStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return DataBindingUtil.<EvalBdsPopSetStructureBinding>inflate(inflater,R.layout.eval_bds_pop_set_structure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsPopSetStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopSetStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller attaches binding.getRoot() itself.
    return DataBindingUtil.<EvalBdsPopSetStructureBinding>inflate(inflater, R.layout.eval_bds_pop_set_structure, null, false, bindingComponent);
  }

  public static EvalBdsPopSetStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopSetStructureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on view having been inflated from eval_bds_pop_set_structure.
    return (EvalBdsPopSetStructureBinding)bind(bindingComponent, view, R.layout.eval_bds_pop_set_structure);
  }
}
