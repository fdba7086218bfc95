/*
 * Declares the typed binding for the eval_bds_pop_affirm_repair_type layout and exposes its eight
 * id-bearing views as final fields. The out and self options each have a LinearLayout with an
 * ImageView and a TextView, and there are two more text views. The layout declares no bindable
 * variables, so the class has no setters. The subclass constructor passes the views in, and the
 * static inflate and bind overloads use DataBindingUtil's default component when none is given.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jy.eval.R;

public abstract class EvalBdsPopAffirmRepairTypeBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, from slots 1 to 8 of the subclass's
   * array.
   */
  @NonNull
  public final TextView evalBdsPopAffirmSure;

  @NonNull
  public final TextView outRepairRepairType;

  @NonNull
  public final ImageView repairTypeOutIv;

  /**
   * Held as a LinearLayout, so the tree must put this id on a LinearLayout or the cast in the
   * subclass constructor fails.
   */
  @NonNull
  public final LinearLayout repairTypeOutLayout;

  @NonNull
  public final TextView repairTypeOutTv;

  @NonNull
  public final ImageView repairTypeSelfIv;

  @NonNull
  public final LinearLayout repairTypeSelfLayout;

  @NonNull
  public final TextView repairTypeSelfTv;

  /**
   * The parameters follow the alphabetical order of the field names, which is also the order of
   * slots 1 to 8 in the subclass.
   */
  protected EvalBdsPopAffirmRepairTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView evalBdsPopAffirmSure,
      TextView outRepairRepairType,
      ImageView repairTypeOutIv,
      LinearLayout repairTypeOutLayout,
      TextView repairTypeOutTv,
      ImageView repairTypeSelfIv,
      LinearLayout repairTypeSelfLayout,
      TextView repairTypeSelfTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalBdsPopAffirmSure = evalBdsPopAffirmSure;
    this.outRepairRepairType = outRepairRepairType;
    this.repairTypeOutIv = repairTypeOutIv;
    this.repairTypeOutLayout = repairTypeOutLayout;
    this.repairTypeOutTv = repairTypeOutTv;
    this.repairTypeSelfIv = repairTypeSelfIv;
    this.repairTypeSelfLayout = repairTypeSelfLayout;
    this.repairTypeSelfTv = repairTypeSelfTv;
  }

  @NonNull
  public static EvalBdsPopAffirmRepairTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopAffirmRepairTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopAffirmRepairTypeBinding>inflate(inflater, R.layout.eval_bds_pop_affirm_repair_type, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopAffirmRepairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopAffirmRepairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns the tree detached, with no parent and attachToRoot false.
    return DataBindingUtil.<EvalBdsPopAffirmRepairTypeBinding>inflate(inflater, R.layout.eval_bds_pop_affirm_repair_type, null, false, component);
  }

  public static EvalBdsPopAffirmRepairTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopAffirmRepairTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (EvalBdsPopAffirmRepairTypeBinding)bind(component, view, R.layout.eval_bds_pop_affirm_repair_type);
  }
}
