/*
 * Gives typed access to the two ImageViews of the eval_bds_pop_window_item_repair_degree_layout
 * layout, plus static ways to obtain a binding for it. The inflate overloads differ only in
 * whether a parent and a DataBindingComponent are supplied. A missing component is replaced by
 * DataBindingUtil.getDefaultComponent, and a missing parent means the view is inflated unattached.
 * bind wraps a view that is already inflated. The image fields are set once, by the constructor,
 * from views its subclass has already located, and no bindable variables are declared.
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
import com.jy.eval.R;

public abstract class EvalBdsPopWindowItemRepairDegreeLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; no variable drives this icon, so callers change it
   * directly through this field.
   */
  @NonNull
  public final ImageView itemPopWindowCheckedLabelIcon;

  @NonNull
  public final ImageView itemPopWindowTipLabelIcon;

  /**
   * _localFieldCount sizes the base's table of observed fields;
   * EvalBdsPopWindowItemRepairDegreeLayoutBindingImpl passes 0.
   */
  protected EvalBdsPopWindowItemRepairDegreeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView itemPopWindowCheckedLabelIcon,
      ImageView itemPopWindowTipLabelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPopWindowCheckedLabelIcon = itemPopWindowCheckedLabelIcon;
    this.itemPopWindowTipLabelIcon = itemPopWindowTipLabelIcon;
  }

  @NonNull
  public static EvalBdsPopWindowItemRepairDegreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopWindowItemRepairDegreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopWindowItemRepairDegreeLayoutBinding>inflate(inflater, R.layout.eval_bds_pop_window_item_repair_degree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopWindowItemRepairDegreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopWindowItemRepairDegreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached root view.
    return DataBindingUtil.<EvalBdsPopWindowItemRepairDegreeLayoutBinding>inflate(inflater, R.layout.eval_bds_pop_window_item_repair_degree_layout, null, false, component);
  }

  public static EvalBdsPopWindowItemRepairDegreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopWindowItemRepairDegreeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding for the view, and the cast narrows it to this type.
    return (EvalBdsPopWindowItemRepairDegreeLayoutBinding)bind(component, view, R.layout.eval_bds_pop_window_item_repair_degree_layout);
  }
}
