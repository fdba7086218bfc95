/*
 * Declares typed handles to the views of eval_activity_add_material and one bindable
 * AddMaterialActivity variable. The views are two TextViews each paired with a line View, the
 * LinearLayout that holds them, a further line View and a NoScrollViewPager. The concrete subclass
 * decides how setAddMaterialActivity stores the value, while getAddMaterialActivity reads the
 * protected field directly. The shorter inflate overloads supply the default DataBindingComponent
 * or a null, unattached parent, and every path casts DataBindingUtil's result to this type.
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
import com.jy.eval.corelib.view.NoScrollViewPager;
import com.jy.eval.fasteval.addmaterial.view.AddMaterialActivity;

public abstract class EvalActivityAddMaterialBinding extends ViewDataBinding {
  @Bindable
  protected AddMaterialActivity mAddMaterialActivity;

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
  public final NoScrollViewPager viewPager;

  /**
   * The views arrive already cast by the subclass in this parameter order; the superclass keeps
   * root_ and localFieldCount.
   */
  protected EvalActivityAddMaterialBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView fuliao, View fuliaoLine, TextView jidian, View jidianLine,
      LinearLayout tabLayout, View tabLine, NoScrollViewPager viewPager) {
    super(bindingComponent, root_, localFieldCount);
    this.fuliao = fuliao;
    this.fuliaoLine = fuliaoLine;
    this.jidian = jidian;
    this.jidianLine = jidianLine;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.viewPager = viewPager;
  }

  /**
   * The shown implementation only stores the reference.
   */
  public abstract void setAddMaterialActivity(@Nullable AddMaterialActivity addMaterialActivity);

  @Nullable
  public AddMaterialActivity getAddMaterialActivity() {
    // May be null until a setter has run.
    return mAddMaterialActivity;
  }

  @NonNull
  public static EvalActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false root only provides layout
    // params.
    return (EvalActivityAddMaterialBinding)DataBindingUtil.inflate(inflater, R.layout.eval_activity_add_material, root, attachToRoot, component);
  }

  @NonNull
  public static EvalActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the returned root has no layout params from a container.
    return (EvalActivityAddMaterialBinding)DataBindingUtil.inflate(inflater, R.layout.eval_activity_add_material, null, false, component);
  }

  public static EvalActivityAddMaterialBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalActivityAddMaterialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (EvalActivityAddMaterialBinding)bind(component, view, R.layout.eval_activity_add_material);
  }
}
