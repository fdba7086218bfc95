/*
 * Declares the typed binding for the eval_report_item_layout layout. It holds one bindable
 * variable, typeItem, which accepts any object, and static factories that either inflate that
 * layout or attach to a view already inflated from it. Every overload without a component passes
 * DataBindingUtil's default component, so the four inflate methods and two bind methods end in
 * just two library calls. The concrete subclass supplies setTypeItem, and the getter here only
 * reads the protected field that setter writes.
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
import com.jy.eval.R;

public abstract class EvalReportItemLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getTypeItem; it stays null until a value is
   * set.
   */
  @Bindable
  protected Object mTypeItem;

  protected EvalReportItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTypeItem(@Nullable Object typeItem);

  @Nullable
  public Object getTypeItem() {
    return mTypeItem;
  }

  @NonNull
  public static EvalReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalReportItemLayoutBinding>inflate(inflater, R.layout.eval_report_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static EvalReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalReportItemLayoutBinding>inflate(inflater, R.layout.eval_report_item_layout, null, false, component);
  }

  public static EvalReportItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from eval_report_item_layout; the cast assumes the library
   * returns this binding type for that layout id.
   */
  public static EvalReportItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EvalReportItemLayoutBinding)bind(component, view, R.layout.eval_report_item_layout);
  }
}
