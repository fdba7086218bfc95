/*
 * Declares the binding for the eval_inquiry_quotation_price_activity layout, which has no view
 * fields and one bindable variable, a QuotationPriceBatchVM. The concrete subclass implements
 * setQuotationPriceBatchVM and fills mQuotationPriceBatchVM, which the getter here returns. The
 * static inflate and bind overloads all resolve to R.layout.eval_inquiry_quotation_price_activity.
 * Where no component is given, they use DataBindingUtil.getDefaultComponent().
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
import com.jy.eval.business.supply.viewmodel.QuotationPriceBatchVM;

public abstract class EvalInquiryQuotationPriceActivityBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter runs.
   */
  @Bindable
  protected QuotationPriceBatchVM mQuotationPriceBatchVM;

  /**
   * No view references are passed, since the class declares no view fields.
   */
  protected EvalInquiryQuotationPriceActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuotationPriceBatchVM(@Nullable QuotationPriceBatchVM quotationPriceBatchVM);

  @Nullable
  public QuotationPriceBatchVM getQuotationPriceBatchVM() {
    return mQuotationPriceBatchVM;
  }

  @NonNull
  public static EvalInquiryQuotationPriceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalInquiryQuotationPriceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; the return value is still the
    // binding, not root.
    return DataBindingUtil.<EvalInquiryQuotationPriceActivityBinding>inflate(inflater, R.layout.eval_inquiry_quotation_price_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvalInquiryQuotationPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalInquiryQuotationPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, leaving the caller to attach the root view.
    return DataBindingUtil.<EvalInquiryQuotationPriceActivityBinding>inflate(inflater, R.layout.eval_inquiry_quotation_price_activity, null, false, component);
  }

  public static EvalInquiryQuotationPriceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalInquiryQuotationPriceActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view that is the root of this layout.
    return (EvalInquiryQuotationPriceActivityBinding)bind(component, view, R.layout.eval_inquiry_quotation_price_activity);
  }
}
