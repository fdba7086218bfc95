/*
 * Describes the data binding for a part inquiry detail layout. Eleven text views named by id in
 * the layout are kept as public fields and filled from one bindable EvalPsPartInquiry. Each static
 * inflate and bind overload resolves the eval_inquiry_btach_detail_layout resource through
 * DataBindingUtil. Overloads fall back to the default DataBindingComponent when none is passed.
 * Setting the inquiry is left to a subclass through the abstract setEvalPsPartInquiry.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.table.model.EvalPsPartInquiry;

public abstract class EvalInquiryBtachDetailLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView brandNameTv;
  @NonNull
  public final TextView customTv;
  @NonNull
  public final TextView expiryDateTv;
  @NonNull
  public final TextView inquiryValidityTv;
  @NonNull
  public final TextView partDownPriceTv;
  @NonNull
  public final TextView partInquiryPriceTv;
  @NonNull
  public final TextView partNameTv;
  @NonNull
  public final TextView partQualityNameTv;
  @NonNull
  public final TextView partRemarkTv;
  @NonNull
  public final TextView sendDateTv;
  @NonNull
  public final TextView supplierNameTv;
  /**
   * Inquiry currently bound; getEvalPsPartInquiry returns it unchanged, and it is null until the
   * subclass setter stores one.
   */
  @Bindable
  protected EvalPsPartInquiry mEvalPsPartInquiry;
  /**
   * Parameters follow the alphabetical order of the field names, and each one is stored in the
   * field of the same name; the views are located before this runs, so the constructor only keeps
   * the references.
   */
  protected EvalInquiryBtachDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView brandNameTv, TextView customTv, TextView expiryDateTv, TextView inquiryValidityTv,
      TextView partDownPriceTv, TextView partInquiryPriceTv, TextView partNameTv, TextView partQualityNameTv,
      TextView partRemarkTv, TextView sendDateTv, TextView supplierNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameTv = brandNameTv;
    this.customTv = customTv;
    this.expiryDateTv = expiryDateTv;
    this.inquiryValidityTv = inquiryValidityTv;
    this.partDownPriceTv = partDownPriceTv;
    this.partInquiryPriceTv = partInquiryPriceTv;
    this.partNameTv = partNameTv;
    this.partQualityNameTv = partQualityNameTv;
    this.partRemarkTv = partRemarkTv;
    this.sendDateTv = sendDateTv;
    this.supplierNameTv = supplierNameTv;
  }
  /**
   * Implementations receive null to clear the bound inquiry, as the Nullable annotation allows.
   */
  public abstract void setEvalPsPartInquiry(@Nullable EvalPsPartInquiry evalPsPartInquiry);
  @Nullable
  public EvalPsPartInquiry getEvalPsPartInquiry() {
    return mEvalPsPartInquiry;
  }
  @NonNull
  public static EvalInquiryBtachDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With root given, the inflater takes layout parameters from it and attaches only when
   * attachToRoot is true.
   */
  @NonNull
  public static EvalInquiryBtachDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvalInquiryBtachDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_inquiry_btach_detail_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalInquiryBtachDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalInquiryBtachDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (EvalInquiryBtachDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_inquiry_btach_detail_layout, null, false, bindingComponent);
  }
  public static EvalInquiryBtachDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be a root inflated from this layout for the cast to hold.
   */
  public static EvalInquiryBtachDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (EvalInquiryBtachDetailLayoutBinding)bind(bindingComponent, view, R.layout.eval_inquiry_btach_detail_layout);
  }
}
