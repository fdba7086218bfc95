/*
 * Describes the data binding for one batch price row. A CheckBox is exposed as a public field, and
 * two bindable variables, a PartInquiryItem and an int position, feed the row. Each inflate and
 * bind overload resolves the eval_inquiry_batch_price_item_layout resource through
 * DataBindingUtil, using the default DataBindingComponent unless one is passed. Both setters are
 * abstract and implemented by the subclass.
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
import android.widget.CheckBox;

import com.jy.eval.R;

import partinquiry.dto.PartInquiryItem;

public abstract class EvalInquiryBatchPriceItemLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  /**
   * Item whose selection, part name and price the row shows; null until setSinglePartInquiryModel
   * runs.
   */
  @Bindable
  protected PartInquiryItem mSinglePartInquiryModel;
  /**
   * Row position as last passed to setPosition; 0 before that.
   */
  @Bindable
  protected int mPosition;
  /**
   * Only the CheckBox is handed in here; the other views of the layout are held by the subclass.
   */
  protected EvalInquiryBatchPriceItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
  public abstract void setSinglePartInquiryModel(@Nullable PartInquiryItem singlePartInquiryModel);
  @Nullable
  public PartInquiryItem getSinglePartInquiryModel() {
    return mSinglePartInquiryModel;
  }
  public abstract void setPosition(int position);
  public int getPosition() {
    return mPosition;
  }
  @NonNull
  public static EvalInquiryBatchPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalInquiryBatchPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvalInquiryBatchPriceItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_inquiry_batch_price_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalInquiryBatchPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EvalInquiryBatchPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return (EvalInquiryBatchPriceItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_inquiry_batch_price_item_layout, null, false, bindingComponent);
  }
  public static EvalInquiryBatchPriceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static EvalInquiryBatchPriceItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding found for this layout id; the view must be a root inflated from this
    // layout.
    return (EvalInquiryBatchPriceItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_inquiry_batch_price_item_layout);
  }
}
