/*
 * Declares the generated binding contract for the eval_inquiry_single_quotation_price_item_layout
 * resource. It exposes the layout's LinearLayout as the public field layout and holds three
 * bindable variables: a row position, a PartInquiryItem and a SingleItemClick handler. The setters
 * are abstract so a concrete subclass can mark what changed and schedule a rebind, while the
 * getters return the stored fields directly. The static inflate and bind overloads all route to
 * DataBindingUtil with this layout resource, and they use the default binding component when none
 * is passed.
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

import com.jy.eval.R;
import com.jy.eval.business.supply.view.EvalSingleInquiryActivity;

import partinquiry.dto.PartInquiryItem;

public abstract class EvalInquirySingleQuotationPriceItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    /**
     * The concrete subclass in this package does not bind the position to any view; it reads it
     * only when a row click is forwarded.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected PartInquiryItem mSinglePartInquiryModel;
    @Bindable
    protected EvalSingleInquiryActivity.SingleItemClick mItemClick;

    /**
     * _localFieldCount is how many observable fields the subclass watches, and the layout view
     * arrives already located from the subclass's mapped view array.
     */
    protected EvalInquirySingleQuotationPriceItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
    /**
     * Implementations store the value, set a dirty bit and request a rebind; the matching getter
     * only returns the stored value and never triggers binding.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setSinglePartInquiryModel(@Nullable PartInquiryItem SinglePartInquiryModel);
    @Nullable
    public PartInquiryItem getSinglePartInquiryModel() {
        return mSinglePartInquiryModel;
    }
    public abstract void setItemClick(@Nullable EvalSingleInquiryActivity.SingleItemClick ItemClick);
    @Nullable
    public EvalSingleInquiryActivity.SingleItemClick getItemClick() {
        return mItemClick;
    }
    @NonNull
    public static EvalInquirySingleQuotationPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalInquirySingleQuotationPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false it only takes
        // root's layout parameters and the caller attaches it.
        return (EvalInquirySingleQuotationPriceItemLayoutBinding)DataBindingUtil.<EvalInquirySingleQuotationPriceItemLayoutBinding>inflate(inflater, R.layout.eval_inquiry_single_quotation_price_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalInquirySingleQuotationPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalInquirySingleQuotationPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false returns an unattached row with no parent-derived layout
        // parameters, which the caller must add to a container itself.
        return (EvalInquirySingleQuotationPriceItemLayoutBinding)DataBindingUtil.<EvalInquirySingleQuotationPriceItemLayoutBinding>inflate(inflater, R.layout.eval_inquiry_single_quotation_price_item_layout, null, false, bindingComponent);
    }
    public static EvalInquirySingleQuotationPriceItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from this same layout resource for the cast result to
     * describe it.
     */
    public static EvalInquirySingleQuotationPriceItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalInquirySingleQuotationPriceItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_inquiry_single_quotation_price_item_layout);
    }
}
