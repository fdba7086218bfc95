/*
 * Exposes the views of the eval_collision_search_layout layout as public fields and holds a
 * PartCollisionViewModel for them. The static inflate and bind methods build or recover an
 * instance through DataBindingUtil. A concrete subclass such as
 * EvalCollisionSearchLayoutBindingImpl implements the setter and wires clicks to the model. The
 * views are assigned once in the constructor and never replaced. The model is written through
 * setCollisionPartVM and read back with getCollisionPartVM.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.business.part.viewmodel.PartCollisionViewModel;
import com.jy.eval.corelib.view.ButtonTheme;

public abstract class EvalCollisionSearchLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ButtonTheme btnSearchPart;

  @NonNull
  public final TextView collisionDegreeTv;

  @NonNull
  public final TextView collisionSiteTv;

  @NonNull
  public final LinearLayout evalPartListLinearlayout;

  @NonNull
  public final RelativeLayout rlCollisionDegree;

  @NonNull
  public final RelativeLayout rlCollisionPartSelect;

  @Bindable
  protected PartCollisionViewModel mCollisionPartVM;

  /**
   * Receives views that were already located in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the binding tracks, and it is passed unchanged to the base class.
   */
  protected EvalCollisionSearchLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ButtonTheme btnSearchPart, TextView collisionDegreeTv,
      TextView collisionSiteTv, LinearLayout evalPartListLinearlayout,
      RelativeLayout rlCollisionDegree, RelativeLayout rlCollisionPartSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchPart = btnSearchPart;
    this.collisionDegreeTv = collisionDegreeTv;
    this.collisionSiteTv = collisionSiteTv;
    this.evalPartListLinearlayout = evalPartListLinearlayout;
    this.rlCollisionDegree = rlCollisionDegree;
    this.rlCollisionPartSelect = rlCollisionPartSelect;
  }

  /**
   * Implementations store the model and mark it dirty. Null is accepted, and it leaves the
   * clickable views with no target.
   */
  public abstract void setCollisionPartVM(@Nullable PartCollisionViewModel collisionPartVM);

  @Nullable
  public PartCollisionViewModel getCollisionPartVM() {
    return mCollisionPartVM;
  }

  @NonNull
  public static EvalCollisionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated views are added
    // to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalCollisionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil creates, and the generic argument
    // expects that layout to map to this type.
    return android.databinding.DataBindingUtil.<EvalCollisionSearchLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_collision_search_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalCollisionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalCollisionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<EvalCollisionSearchLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_collision_search_layout, null, false, bindingComponent);
  }

  public static EvalCollisionSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EvalCollisionSearchLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Intended for a view already inflated from eval_collision_search_layout. The cast assumes
    // that the binding for this layout is of this type.
    return (EvalCollisionSearchLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_collision_search_layout);
  }
}
