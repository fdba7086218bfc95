/*
 * Declares the binding for the eval_fragment_add_material_repair layout: final references to seven
 * views — two tab labels with their underline views, the tab row, a shared line and a ViewPager —
 * plus one bindable AddMaterialRepairFragment variable. Instances come only from the static
 * inflate or bind methods, which go through DataBindingUtil with this layout id.
 * EvalFragmentAddMaterialRepairBindingImpl fills in the abstract setter and the binding steps,
 * while the getter returns whatever that setter last stored.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.addmaterial.view.AddMaterialRepairFragment;

public abstract class EvalFragmentAddMaterialRepairBinding extends ViewDataBinding {

  /**
   * Holds the fragment given to the binding; it is null until the setter runs, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected AddMaterialRepairFragment mAddMaterialRepairFragment;

  @NonNull
  public final TextView fuliao;

  @NonNull
  public final View fuliaoLine;

  @NonNull
  public final TextView jidian;

  @NonNull
  public final View jidianLine;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final View tabLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments map one to one onto the fields in declaration order; several are plain View
   * or TextView, so a subclass that swaps two of them still compiles but wires the wrong view.
   */
  protected EvalFragmentAddMaterialRepairBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView fuliao, View fuliaoLine, TextView jidian,
      View jidianLine, LinearLayout tabLayout, View tabLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuliao = fuliao;
    this.fuliaoLine = fuliaoLine;
    this.jidian = jidian;
    this.jidianLine = jidianLine;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract so the subclass decides whether storing the fragment also marks the binding
   * dirty.
   */
  public abstract void setAddMaterialRepairFragment( @Nullable AddMaterialRepairFragment addMaterialRepairFragment);

  @Nullable
  public AddMaterialRepairFragment getAddMaterialRepairFragment() {
    return mAddMaterialRepairFragment;
  }

  @NonNull
  public static EvalFragmentAddMaterialRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent, which may be null
    // when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFragmentAddMaterialRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed here, so every instance from this method wraps
    // eval_fragment_add_material_repair; attachToRoot decides whether the new views join root
    // immediately.
    return DataBindingUtil.<EvalFragmentAddMaterialRepairBinding>inflate(inflater, R.layout.eval_fragment_add_material_repair, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFragmentAddMaterialRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFragmentAddMaterialRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root view is not attached to anything and
    // keeps no parent layout parameters.
    return DataBindingUtil.<EvalFragmentAddMaterialRepairBinding>inflate(inflater, R.layout.eval_fragment_add_material_repair, null, false, bindingComponent);
  }

  public static EvalFragmentAddMaterialRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFragmentAddMaterialRepairBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from this layout; another layout's view yields
    // a different binding type.
    return (EvalFragmentAddMaterialRepairBinding)bind(bindingComponent, view, R.layout.eval_fragment_add_material_repair);
  }
}
