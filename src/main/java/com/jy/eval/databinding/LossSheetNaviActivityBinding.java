/*
 * Typed binding for the loss_sheet_navi_activity layout. It exposes no views and keeps one
 * bindable variable, repairOrderImageActivity, typed as LossSheetNaviActivity, which receives the
 * layout's clicks. The concrete subclass implements the setter, and the getter returns the
 * protected field that setter writes. Inflate and bind overloads without a component use
 * DataBindingUtil's default component and reach the library through two calls that name this
 * layout.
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
import com.jy.eval.bds.image.view.LossSheetNaviActivity;

public abstract class LossSheetNaviActivityBinding extends ViewDataBinding {
  /**
   * Set through setRepairOrderImageActivity and matched by BR.repairOrderImageActivity in the
   * subclass's setVariable.
   */
  @Bindable
  protected LossSheetNaviActivity mRepairOrderImageActivity;

  /**
   * Takes no views, since the subclass keeps its clickable views private.
   */
  protected LossSheetNaviActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRepairOrderImageActivity(@Nullable LossSheetNaviActivity repairOrderImageActivity);

  @Nullable
  public LossSheetNaviActivity getRepairOrderImageActivity() {
    return mRepairOrderImageActivity;
  }

  @NonNull
  public static LossSheetNaviActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot takes effect only when root is non-null.
   */
  @NonNull
  public static LossSheetNaviActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LossSheetNaviActivityBinding>inflate(inflater, R.layout.loss_sheet_navi_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LossSheetNaviActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LossSheetNaviActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LossSheetNaviActivityBinding>inflate(inflater, R.layout.loss_sheet_navi_activity, null, false, component);
  }

  public static LossSheetNaviActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning this binding type for this layout id.
   */
  public static LossSheetNaviActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LossSheetNaviActivityBinding)bind(component, view, R.layout.loss_sheet_navi_activity);
  }
}
