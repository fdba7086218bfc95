/*
 * Exposes the eight named views of the eval_bds_popup_tree_detail layout as final fields, together
 * with two bindable booleans that the subclass turns into visibility. The protected constructor
 * fills the view fields once, in the order the subclass passes them. Each boolean has a getter
 * here and an abstract setter, which subclasses must implement so that a change marks the binding
 * dirty and schedules a rebind. The static inflate overloads supply DataBindingUtil's default
 * component, or a null unattached parent, when these are omitted. bind wraps a view that is
 * already inflated.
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

public abstract class EvalBdsPopupTreeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popDetail4s;

  @NonNull
  public final TextView popDetailDosage;

  @NonNull
  public final TextView popDetailName;

  @NonNull
  public final LinearLayout popDetailNum;

  @NonNull
  public final TextView popDetailOe;

  @NonNull
  public final TextView popDetailPart;

  @NonNull
  public final TextView popDetailPrice;

  @NonNull
  public final TextView popDetailRemark;

  /**
   * Defaults to false, so after the first binding pass popDetailPrice is GONE until this flag is
   * set true.
   */
  @Bindable
  protected boolean mFactoryPriceSwitchFlag;

  /**
   * Defaults to false; while it stays false, popDetail4s and popDetailNum end up GONE.
   */
  @Bindable
  protected boolean mIsPart;

  /**
   * Parameter order must line up with the casts of bindings[1] through bindings[8] in
   * EvalBdsPopupTreeDetailBindingImpl, or views land in the wrong fields.
   */
  protected EvalBdsPopupTreeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popDetail4s,
      TextView popDetailDosage,
      TextView popDetailName,
      LinearLayout popDetailNum,
      TextView popDetailOe,
      TextView popDetailPart,
      TextView popDetailPrice,
      TextView popDetailRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popDetail4s = popDetail4s;
    this.popDetailDosage = popDetailDosage;
    this.popDetailName = popDetailName;
    this.popDetailNum = popDetailNum;
    this.popDetailOe = popDetailOe;
    this.popDetailPart = popDetailPart;
    this.popDetailPrice = popDetailPrice;
    this.popDetailRemark = popDetailRemark;
  }

  /**
   * Implementations must store the value and request a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

  public boolean getFactoryPriceSwitchFlag() {
    return mFactoryPriceSwitchFlag;
  }

  /**
   * Like setFactoryPriceSwitchFlag, the implementation records the value and marks its own dirty
   * bit.
   */
  public abstract void setIsPart(boolean isPart);

  public boolean getIsPart() {
    return mIsPart;
  }

  @NonNull
  public static EvalBdsPopupTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate path ends here or in the parentless variant below, with this layout id fixed.
    return DataBindingUtil.<EvalBdsPopupTreeDetailBinding>inflate(inflater, R.layout.eval_bds_popup_tree_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopupTreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupTreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopupTreeDetailBinding>inflate(inflater, R.layout.eval_bds_popup_tree_detail, null, false, component);
  }

  public static EvalBdsPopupTreeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopupTreeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding for the view, and the cast narrows it to this type.
    return (EvalBdsPopupTreeDetailBinding)bind(component, view, R.layout.eval_bds_popup_tree_detail);
  }
}
