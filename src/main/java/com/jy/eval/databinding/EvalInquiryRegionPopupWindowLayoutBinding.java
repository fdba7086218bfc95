/*
 * Declares the typed binding for the region popup layout: five public view fields (four
 * RadioButtons and a ViewPager) fixed at construction, plus a bindable
 * EvalConfirmReceiptAddressActivity reference whose setter subclasses supply. Every static inflate
 * and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.eval_inquiry_region_popup_window_layout. The overloads that take no component use
 * DataBindingUtil's default component.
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
import android.widget.RadioButton;
import com.jy.eval.R;
import com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity;

public abstract class EvalInquiryRegionPopupWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cityRb;

  @NonNull
  public final RadioButton countyRb;

  @NonNull
  public final RadioButton provinceRb;

  @NonNull
  public final RadioButton townRb;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the activity that receives the clicks; getReceiptAddressActivity reads it and only the
   * subclass setter writes it.
   */
  @Bindable
  protected EvalConfirmReceiptAddressActivity mReceiptAddressActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass looks
   * the views up before passing them in.
   */
  protected EvalInquiryRegionPopupWindowLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioButton cityRb,
      RadioButton countyRb,
      RadioButton provinceRb,
      RadioButton townRb,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRb = cityRb;
    this.countyRb = countyRb;
    this.provinceRb = provinceRb;
    this.townRb = townRb;
    this.viewpager = viewpager;
  }

  /**
   * The getter returns mReceiptAddressActivity, so an implementation must store the value there
   * for the two to agree.
   */
  public abstract void setReceiptAddressActivity(@Nullable EvalConfirmReceiptAddressActivity receiptAddressActivity);

  @Nullable
  public EvalConfirmReceiptAddressActivity getReceiptAddressActivity() {
    return mReceiptAddressActivity;
  }

  @NonNull
  public static EvalInquiryRegionPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalInquiryRegionPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot is passed through unchanged: when it is true, the inflated views are added to
    // root.
    return DataBindingUtil.<EvalInquiryRegionPopupWindowLayoutBinding>inflate(inflater, R.layout.eval_inquiry_region_popup_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalInquiryRegionPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalInquiryRegionPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return DataBindingUtil.<EvalInquiryRegionPopupWindowLayoutBinding>inflate(inflater, R.layout.eval_inquiry_region_popup_window_layout, null, false, component);
  }

  public static EvalInquiryRegionPopupWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalInquiryRegionPopupWindowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of this layout; the cast succeeds only when the layout id maps to
    // a binding of this type.
    return (EvalInquiryRegionPopupWindowLayoutBinding)bind(component, view, R.layout.eval_inquiry_region_popup_window_layout);
  }
}
